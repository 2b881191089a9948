/*
 * Holds one lawyer's profile as mutable properties that all have defaults, so an instance can be
 * built with no arguments and filled in afterwards. Collections start empty rather than null, yet
 * most are nullable and can later be set to null, so readers still need null checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean

import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean

class LawyerListRes {
    /**
     * The maps start as mutable HashMaps but are typed as read-only Map, so new contents are set
     * by assigning a whole map.
     */
    var advCaseAmt: Map<String, Int>? = HashMap()
    /**
     * The only collection typed as non-nullable, so it can be read without a null check.
     */
    var advCompanyId: List<String> = listOf()
    var advCount: Map<String, Int>? = HashMap()
    var advField: Map<String, Int>? = HashMap()
    var advFieldDisplay: String? = null
    var advFieldUser: String? = null
    var areaCode: String? = null
    var authFlag: Int? = null
    var greyTagList: List<String>? = listOf()
    var baseLawyerId: List<String>? = listOf()
    var birthday: String? = null
    var city: String? = null
    var cityCode: String? = null
    var confirmRegion: FfRegion? = null
    var deleted: Int? = null
    var district: String? = null
    var districtCode: String? = null
    var education: String? = null
    var email: String? = null
    /**
     * Starts at 0 rather than null, unlike the other Int fields.
     */
    var enterFlag: Int? = 0
    var ffCaseamt: String? = null
    var ffCooper: String? = null
    var ffCooperNum: Int? = null

    // 第一执业年份
    var firstCareerYear: Int? = null
    /**
     * A list of regions, held apart from the single confirmRegion above.
     */
    var ffRegion: List<FfRegion>? = listOf()
    var historyLawfirmInfo: List<HistoryLawfirmInfo>? = listOf()
    var ffCasetype: List<FfCasetype>? = listOf()
    var id: String? = null
    var lastLoginTime: String? = null
    var lawFirmPartner: String? = null
    var lawFirmResponsible: String? = null
    var lawfirmId: String? = null
    var lawfirmName: String? = null
    var lawyerAppellation: String? = null
    var lawyerFlag: String? = null
    var lawyerImg: String? = null
    var lawyerName: String? = null
    var licenseNumber: String? = null
    var licenseType: String? = null
    var openTime: String? = null
    var phone: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var recentOrderNum: Int? = null
    var sex: String? = null
    var totalScore: Int? = null
    var workYear: Int? = null
    var medalList: List<MedalRecordBean>? = listOf()
}

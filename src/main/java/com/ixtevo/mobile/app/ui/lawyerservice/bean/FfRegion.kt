package com.ixtevo.mobile.app.ui.lawyerservice.bean

/** A region of a lawyer list record (confirmRegion, ffRegion); its callers read no field of it yet. */
class FfRegion

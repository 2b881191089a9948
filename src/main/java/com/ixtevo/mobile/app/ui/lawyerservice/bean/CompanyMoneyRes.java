/*
 * Notice record shown for a company: decision and notice dates, a from and to time, the content,
 * an address and a contact name and number. Every field is a String with a getter only, so values
 * arrive through field mapping and are passed on unparsed. A missing key leaves its getter
 * returning null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CompanyMoneyRes implements Serializable {
    private String decideDate;
    private String noticeDate;
    private String noticeFromTime;
    private String noticeToTime;
    private String content;
    private String address;
    private String contactor;
    private String contactNumber;

    public String getDecideDate() {
        return decideDate;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getNoticeFromTime() {
        return noticeFromTime;
    }

    public String getNoticeToTime() {
        return noticeToTime;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getContactor() {
        return contactor;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}

package com.ixtevo.mobile.app.ui.home.bean;

public class UseFestivalRedBean {
    private String winCoinRewardConfigVO;
    private String style;
    private String belssing;
    private String receiveNum;

    public String getWinCoinRewardConfigVO() {
        return winCoinRewardConfigVO;
    }

    public String getStyle() {
        return style;
    }

    public String getBelssing() {
        return belssing;
    }

    public String getReceiveNum() {
        return receiveNum;
    }
}

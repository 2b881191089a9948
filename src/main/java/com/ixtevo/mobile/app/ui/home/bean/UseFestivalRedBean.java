/*
 * Has only getters and no constructor arguments, so its values must be written in from outside the
 * class. The reward reuses the config type nested two levels inside FestivalRedPackageBean, so
 * both models describe a reward the same way.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/** What opening a festival red package gave: the blessing, its style and the reward. */
public class UseFestivalRedBean {
    private FestivalRedPackageBean.WinCoinRewardRecordBean.WinCoinRewardConfigVOBean winCoinRewardConfigVO;
    private String style;
    private String belssing;
    private int receiveNum;

    public FestivalRedPackageBean.WinCoinRewardRecordBean.WinCoinRewardConfigVOBean getWinCoinRewardConfigVO() {
        return winCoinRewardConfigVO;
    }

    public String getStyle() {
        return style;
    }

    public String getBelssing() {
        return belssing;
    }

    public int getReceiveNum() {
        return receiveNum;
    }
}

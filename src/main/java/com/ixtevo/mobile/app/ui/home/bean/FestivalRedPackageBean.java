/*
 * Holds a count plus a list of reward records, each of which can point to one reward
 * configuration, forming three levels of plain data. There is no logic: setters store values and
 * getters return the same references, so a caller that receives the list can modify it in place.
 * None of the three classes implements Serializable or declares a constructor, so each has only
 * the implicit no-argument constructor. Each starts with null references and zero numbers.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class FestivalRedPackageBean {

    /**
     * Stored independently of the list; nothing here keeps it equal to
     * winCoinRewardRecordVOS.size(), so a count of 3 and a list of 2 records can coexist.
     */
    private int receiveCount;
    /**
     * Null until set, so readers should guard before iterating.
     */
    private List<WinCoinRewardRecordBean> winCoinRewardRecordVOS;

    public int getReceiveCount() {
        return receiveCount;
    }

    public List<WinCoinRewardRecordBean> getWinCoinRewardRecordVOS() {
        return winCoinRewardRecordVOS;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setWinCoinRewardRecordVOS(List<WinCoinRewardRecordBean> winCoinRewardRecordVOS) {
        this.winCoinRewardRecordVOS = winCoinRewardRecordVOS;
    }

    /**
     * Static nested, so it is created without a FestivalRedPackageBean instance. Field and
     * accessor names such as belssing and fuctionIntroduction must keep their exact spelling
     * wherever code refers to them by name.
     */
    public static class WinCoinRewardRecordBean {

        private String activityCode;
        private String activityDesc;
        private String belssing;
        private String createTime;
        private String dateFragment;
        private String fuctionIntroduction;
        /**
         * hasReceive is an int rather than a boolean, so any check has to pick a value to compare
         * against; an unset record reads as 0.
         */
        private int hasReceive;
        /**
         * id, rewardConfigId and userId are ints that default to 0. rewardConfigId is never
         * checked against winCoinRewardConfigVO.getId(), so the two may disagree.
         */
        private int id;
        private String pageCode;
        private String receiveTime;
        private int rewardConfigId;
        private int status;
        private String style;
        private int userId;
        /**
         * A single nested config object, not a list. It stays null when absent, so a chained call
         * like getWinCoinRewardConfigVO().getRewardAmt() throws NullPointerException on such
         * records.
         */
        private WinCoinRewardConfigVOBean winCoinRewardConfigVO;

        public String getActivityCode() {
            return activityCode;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getBelssing() {
            return belssing;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateFragment() {
            return dateFragment;
        }

        public String getFuctionIntroduction() {
            return fuctionIntroduction;
        }

        public int getHasReceive() {
            return hasReceive;
        }

        public int getId() {
            return id;
        }

        public String getPageCode() {
            return pageCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public int getRewardConfigId() {
            return rewardConfigId;
        }

        public int getStatus() {
            return status;
        }

        public String getStyle() {
            return style;
        }

        public int getUserId() {
            return userId;
        }

        public WinCoinRewardConfigVOBean getWinCoinRewardConfigVO() {
            return winCoinRewardConfigVO;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setBelssing(String belssing) {
            this.belssing = belssing;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateFragment(String dateFragment) {
            this.dateFragment = dateFragment;
        }

        public void setFuctionIntroduction(String fuctionIntroduction) {
            this.fuctionIntroduction = fuctionIntroduction;
        }

        public void setHasReceive(int hasReceive) {
            this.hasReceive = hasReceive;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRewardConfigId(int rewardConfigId) {
            this.rewardConfigId = rewardConfigId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWinCoinRewardConfigVO(WinCoinRewardConfigVOBean winCoinRewardConfigVO) {
            this.winCoinRewardConfigVO = winCoinRewardConfigVO;
        }

        /**
         * Static nested config that keeps amounts and type codes as ints; all numbers default to 0
         * and activityCode to null when unset.
         */
        public static class WinCoinRewardConfigVOBean {

            private String activityCode;
            private int id;
            /**
             * rewardAmt and voucherAmt are separate fields; nothing here combines them or chooses
             * between them based on rewardType, so that choice is left to the caller.
             */
            private int rewardAmt;
            private String rewardText;
            private int rewardType;
            private int status;
            private int voucherAmt;
            /**
             * Unset, voucherConfigId reads as 0, the same as a stored 0.
             */
            private int voucherConfigId;

            public String getActivityCode() {
                return activityCode;
            }

            public int getId() {
                return id;
            }

            public int getRewardAmt() {
                return rewardAmt;
            }

            public String getRewardText() {
                return rewardText;
            }

            public int getRewardType() {
                return rewardType;
            }

            public int getStatus() {
                return status;
            }

            public int getVoucherAmt() {
                return voucherAmt;
            }

            public int getVoucherConfigId() {
                return voucherConfigId;
            }

            public void setActivityCode(String activityCode) {
                this.activityCode = activityCode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRewardAmt(int rewardAmt) {
                this.rewardAmt = rewardAmt;
            }

            public void setRewardText(String rewardText) {
                this.rewardText = rewardText;
            }

            public void setRewardType(int rewardType) {
                this.rewardType = rewardType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVoucherAmt(int voucherAmt) {
                this.voucherAmt = voucherAmt;
            }

            public void setVoucherConfigId(int voucherConfigId) {
                this.voucherConfigId = voucherConfigId;
            }
        }
    }
}

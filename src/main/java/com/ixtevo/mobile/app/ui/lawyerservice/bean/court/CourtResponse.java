/*
 * Holds a court listing reply as plain serializable data: a code and message plus four lists of
 * CourtListBean entries, each entry carrying a court name, several counts and two percentage
 * strings. The getters and setters only store and return references, with no checks, so any list
 * may be null and callers share the very list object they set. GroupCourtBean and
 * ExpandableCourtGroupBean use CourtListBean as their child type, so changing the nested class
 * also changes what those groups hold.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.court;

import java.io.Serializable;
import java.util.List;

public class CourtResponse implements Serializable {
    public String getCode() {
        return code;
    }

    public List<CourtListBean> getGaojiList() {
        return gaojiList;
    }

    public List<CourtListBean> getJicengList() {
        return jicengList;
    }

    public String getMessage() {
        return message;
    }

    public List<CourtListBean> getZhongjiList() {
        return zhongjiList;
    }

    public List<CourtListBean> getZuigaoList() {
        return zuigaoList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGaojiList(List<CourtListBean> gaojiList) {
        this.gaojiList = gaojiList;
    }

    public void setJicengList(List<CourtListBean> jicengList) {
        this.jicengList = jicengList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setZhongjiList(List<CourtListBean> zhongjiList) {
        this.zhongjiList = zhongjiList;
    }

    public void setZuigaoList(List<CourtListBean> zuigaoList) {
        this.zuigaoList = zuigaoList;
    }

    /**
     * code and message are kept as strings exactly as set; nothing in this class checks or
     * interprets them.
     */
    private String code;
    private String message;
    private List<CourtListBean> gaojiList;
    private List<CourtListBean> jicengList;
    private List<CourtListBean> zhongjiList;
    private List<CourtListBean> zuigaoList;
    /**
     * The sample in the comment below shows count and the two percentage values as quoted text and
     * level, total and the two counts as bare numbers, which matches the String and int field
     * types declared here.
     */
    public static class CourtListBean implements Serializable{
        /**
         * "key": "2",
         * "count": "66771",
         * "courtName": "通辽市中级人民法院",
         * "level": 4,
         * "total": 2,
         * "yuangaoCount": 1,
         * "beigaoCount": 1,
         * "ygNum": "31.8%",
         * "bgNum": "68.2%"
         */

        private String key;
        private String count;
        private String courtName;
        /**
         * level, total and the two counts are primitive ints, so an entry built without them reads
         * 0 rather than null.
         */
        private int level;
        private int total;
        private int yuangaoCount;
        private int beigaoCount;
        /**
         * ygNum and bgNum hold preformatted percentage text such as "31.8%", so no arithmetic is
         * done on them here; in the sample the two values add up to 100.0%.
         */
        private String ygNum;
        private String bgNum;

        public int getBeigaoCount() {
            return beigaoCount;
        }

        public String getBgNum() {
            return bgNum;
        }

        public String getCount() {
            return count;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getKey() {
            return key;
        }

        public int getLevel() {
            return level;
        }

        public int getTotal() {
            return total;
        }

        public String getYgNum() {
            return ygNum;
        }

        public int getYuangaoCount() {
            return yuangaoCount;
        }

        public void setBeigaoCount(int beigaoCount) {
            this.beigaoCount = beigaoCount;
        }

        public void setBgNum(String bgNum) {
            this.bgNum = bgNum;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setYgNum(String ygNum) {
            this.ygNum = ygNum;
        }

        public void setYuangaoCount(int yuangaoCount) {
            this.yuangaoCount = yuangaoCount;
        }
    }
}

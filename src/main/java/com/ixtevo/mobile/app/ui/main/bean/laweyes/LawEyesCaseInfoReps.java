/*
 * Models a company's case statistics: two top-level counts plus three nested sections, covering
 * court breakdowns, law-firm and lawyer lists, and success percentages. Each type is a
 * Serializable holder with getters and setters and no logic. Counts and percentages therefore
 * arrive precomputed, and nothing here checks that they agree. Percentages are kept as formatted
 * strings while most counts are ints, so the strings must be parsed before any arithmetic.
 * CaseInfoBean stands apart: no class here has a field of its type, it is built through its own
 * constructors, and it holds every value as a string.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LawEyesCaseInfoReps implements Serializable {

    /**
     * Both top-level counts are ints that default to 0 when unset; nothing here relates
     * allTotalCase to the totals inside the nested sections.
     */
    private int allTotalCase;
    private int lastCase;
    /**
     * Each section stays null until its setter runs, so check for null before descending into it.
     */
    private CompanyCaseCourtAllVOBean companyCaseCourtAllVO;
    private CompanyCaseLawyerLawfrimVOBean companyCaseLawyerLawfrimVO;
    private CompanyCaseSuccessPercentVOBean companyCaseSuccessPercentVO;

    public int getAllTotalCase() {
        return allTotalCase;
    }

    public int getLastCase() {
        return lastCase;
    }

    public CompanyCaseCourtAllVOBean getCompanyCaseCourtAllVO() {
        return companyCaseCourtAllVO;
    }

    public CompanyCaseLawyerLawfrimVOBean getCompanyCaseLawyerLawfrimVO() {
        return companyCaseLawyerLawfrimVO;
    }

    public CompanyCaseSuccessPercentVOBean getCompanyCaseSuccessPercentVO() {
        return companyCaseSuccessPercentVO;
    }

    public void setAllTotalCase(int allTotalCase) {
        this.allTotalCase = allTotalCase;
    }

    public void setLastCase(int lastCase) {
        this.lastCase = lastCase;
    }

    public void setCompanyCaseCourtAllVO(CompanyCaseCourtAllVOBean companyCaseCourtAllVO) {
        this.companyCaseCourtAllVO = companyCaseCourtAllVO;
    }

    public void setCompanyCaseLawyerLawfrimVO(CompanyCaseLawyerLawfrimVOBean companyCaseLawyerLawfrimVO) {
        this.companyCaseLawyerLawfrimVO = companyCaseLawyerLawfrimVO;
    }

    public void setCompanyCaseSuccessPercentVO(CompanyCaseSuccessPercentVOBean companyCaseSuccessPercentVO) {
        this.companyCaseSuccessPercentVO = companyCaseSuccessPercentVO;
    }

    /**
     * No field in this file has this type; it is built directly through its constructors or
     * setters. Every value, counts and rates included, is a string, so numeric use needs parsing.
     */
    public static class CaseInfoBean implements Serializable {
        private String count;
        private String key;
        private String rate;
        private String code;
        /**
         * from_as_string and to_as_string sit alongside plain from and to; the class keeps all
         * four independently and never derives one form from the other.
         */
        private String from_as_string;

        public String getFrom_as_string() {
            return from_as_string;
        }

        public void setFrom_as_string(String from_as_string) {
            this.from_as_string = from_as_string;
        }

        public String getTo_as_string() {
            return to_as_string;
        }

        public void setTo_as_string(String to_as_string) {
            this.to_as_string = to_as_string;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        /**
         * doc_count is a separate field from count; no constructor or setter copies one into the
         * other.
         */
        private String doc_count;
        private String to_as_string;
        private String from;
        private String to;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and the
         * getter returns that same instance.
         */
        private ArrayList<String> industry_companyname;

        /**
         * Sets count, key and rate; code, doc_count, the range fields and industry_companyname
         * stay null.
         */
        public CaseInfoBean(String count, String key, String rate) {
            this.count = count;
            this.key = key;
            this.rate = rate;
        }

        /**
         * Same as the three-argument form plus code; the range fields, doc_count and
         * industry_companyname still stay null.
         */
        public CaseInfoBean(String count, String key, String rate, String code) {
            this.count = count;
            this.key = key;
            this.rate = rate;
            this.code = code;
        }

        /**
         * Sets only count and key, leaving rate and code null, so a reader of getRate must handle
         * null.
         */
        public CaseInfoBean(String count, String key) {
            this.count = count;
            this.key = key;
        }

        /**
         * Needed because declaring other constructors removes Java's implicit no-argument one; it
         * creates an instance with every field null, to be filled through setters.
         */
        public CaseInfoBean() {
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDoc_count() {
            return doc_count;
        }

        public void setDoc_count(String doc_count) {
            this.doc_count = doc_count;
        }


        public ArrayList<String> getIndustry_companyname() {
            return industry_companyname;
        }

        public void setIndustry_companyname(ArrayList<String> industry_companyname) {
            this.industry_companyname = industry_companyname;
        }
    }

    /**
     * Worked from the sample above: total 7 splits into beigaoTotal 6 and yuangaoTotal 1, so
     * beigaoPercent is 6 / 7 = 85.71% and yuangaoPercent is 1 / 7 = 14.29%. beigaoSuccessPercent
     * is 5 / 6 = 83.33%, yuangaoSuccessPercent is 1 / 1 = 100.00%, and totalSuccessPercent is (5 +
     * 1) / 7 = 85.71%. The class stores these as given and never recomputes them.
     */
    public static class CompanyCaseSuccessPercentVOBean implements Serializable {
        /**
         * beigaoPercent : 85.71%
         * yuangaoPercent : 14.29%
         * total : 7
         * beigaoTotal : 6
         * yuangaoTotal : 1
         * totalSuccessPercent : 85.71%
         * yuangaoSuccessPercent : 100.00%
         * beigaoSuccessPercent : 83.33%
         * yuangaoSuccessTotal : 1
         * beigaoSuccessTotal : 5
         */

        private String beigaoPercent;
        /**
         * Percentages are strings carrying a % sign, as in the sample, so turning one into a
         * number means stripping the sign before parsing.
         */
        private String yuangaoPercent;
        /**
         * Counts are ints that default to 0; no setter checks that total equals beigaoTotal plus
         * yuangaoTotal.
         */
        private int total;
        private int beigaoTotal;
        private int yuangaoTotal;
        private String totalSuccessPercent;
        private String yuangaoSuccessPercent;
        private String beigaoSuccessPercent;
        /**
         * In the sample each success total is at most its side's total, which keeps the success
         * percentages at or below 100.00%; no setter enforces this.
         */
        private int yuangaoSuccessTotal;
        private int beigaoSuccessTotal;

        public String getBeigaoPercent() {
            return beigaoPercent;
        }

        public String getYuangaoPercent() {
            return yuangaoPercent;
        }

        public int getTotal() {
            return total;
        }

        public int getBeigaoTotal() {
            return beigaoTotal;
        }

        public int getYuangaoTotal() {
            return yuangaoTotal;
        }

        public String getTotalSuccessPercent() {
            return totalSuccessPercent;
        }

        public String getYuangaoSuccessPercent() {
            return yuangaoSuccessPercent;
        }

        public String getBeigaoSuccessPercent() {
            return beigaoSuccessPercent;
        }

        public int getYuangaoSuccessTotal() {
            return yuangaoSuccessTotal;
        }

        public int getBeigaoSuccessTotal() {
            return beigaoSuccessTotal;
        }

        public void setBeigaoPercent(String beigaoPercent) {
            this.beigaoPercent = beigaoPercent;
        }

        public void setYuangaoPercent(String yuangaoPercent) {
            this.yuangaoPercent = yuangaoPercent;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setBeigaoTotal(int beigaoTotal) {
            this.beigaoTotal = beigaoTotal;
        }

        public void setYuangaoTotal(int yuangaoTotal) {
            this.yuangaoTotal = yuangaoTotal;
        }

        public void setTotalSuccessPercent(String totalSuccessPercent) {
            this.totalSuccessPercent = totalSuccessPercent;
        }

        public void setYuangaoSuccessPercent(String yuangaoSuccessPercent) {
            this.yuangaoSuccessPercent = yuangaoSuccessPercent;
        }

        public void setBeigaoSuccessPercent(String beigaoSuccessPercent) {
            this.beigaoSuccessPercent = beigaoSuccessPercent;
        }

        public void setYuangaoSuccessTotal(int yuangaoSuccessTotal) {
            this.yuangaoSuccessTotal = yuangaoSuccessTotal;
        }

        public void setBeigaoSuccessTotal(int beigaoSuccessTotal) {
            this.beigaoSuccessTotal = beigaoSuccessTotal;
        }
    }

    /**
     * The lists come in pairs with identical element shapes: LawfrimsBean with AllLawfrimsBean,
     * and LawyerVOSBean with AllLawyerVOSBean. Each pair uses separate classes, so an element of
     * one list cannot be added to the other without copying its fields.
     */
    public static class CompanyCaseLawyerLawfrimVOBean implements Serializable {

        /**
         * caseAllCount and caseCount are separate ints; nothing here relates them to each other or
         * to the list sizes.
         */
        private int caseAllCount;
        private int caseCount;
        private List<LawfrimsBean> lawfrims;
        private List<AllLawyerVOSBean> allLawyerVOS;
        private List<AllLawfrimsBean> allLawfrims;
        private List<LawyerVOSBean> lawyerVOS;
        /**
         * lawyerCaseCount is an int but lawyerCasePercent is a string; the two are set
         * independently and nothing keeps them consistent.
         */
        private int lawyerCaseCount;
        private String lawyerCasePercent;

        public int getLawyerCaseCount() {
            return lawyerCaseCount;
        }

        public void setLawyerCaseCount(int lawyerCaseCount) {
            this.lawyerCaseCount = lawyerCaseCount;
        }

        public String getLawyerCasePercent() {
            return lawyerCasePercent;
        }

        public void setLawyerCasePercent(String lawyerCasePercent) {
            this.lawyerCasePercent = lawyerCasePercent;
        }

        public int getCaseAllCount() {
            return caseAllCount;
        }

        public int getCaseCount() {
            return caseCount;
        }

        /**
         * Returns the stored list itself, or null if it was never set; the same holds for the
         * other three list getters.
         */
        public List<LawfrimsBean> getLawfrims() {
            return lawfrims;
        }

        public List<AllLawyerVOSBean> getAllLawyerVOS() {
            return allLawyerVOS;
        }

        public List<AllLawfrimsBean> getAllLawfrims() {
            return allLawfrims;
        }

        public List<LawyerVOSBean> getLawyerVOS() {
            return lawyerVOS;
        }

        public void setCaseAllCount(int caseAllCount) {
            this.caseAllCount = caseAllCount;
        }

        public void setCaseCount(int caseCount) {
            this.caseCount = caseCount;
        }

        public void setLawfrims(List<LawfrimsBean> lawfrims) {
            this.lawfrims = lawfrims;
        }

        public void setAllLawyerVOS(List<AllLawyerVOSBean> allLawyerVOS) {
            this.allLawyerVOS = allLawyerVOS;
        }

        public void setAllLawfrims(List<AllLawfrimsBean> allLawfrims) {
            this.allLawfrims = allLawfrims;
        }

        public void setLawyerVOS(List<LawyerVOSBean> lawyerVOS) {
            this.lawyerVOS = lawyerVOS;
        }

        /**
         * One law-firm entry: count is an int while percent is a string, matching how percentages
         * are kept elsewhere in this file.
         */
        public static class LawfrimsBean implements Serializable {

            private String lawfrim;
            private int count;
            private String percent;

            public String getLawfrim() {
                return lawfrim;
            }

            public int getCount() {
                return count;
            }

            public String getPercent() {
                return percent;
            }

            public void setLawfrim(String lawfrim) {
                this.lawfrim = lawfrim;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }

        /**
         * One lawyer entry with every field a string, including id and lawyerId, which are kept
         * apart and never checked against each other.
         */
        public static class AllLawyerVOSBean implements Serializable {

            private String id;
            private String lawyerId;
            private String lawyerImg;
            private String lawfirm;
            private String lawyerName;

            public String getId() {
                return id;
            }

            public String getLawyerId() {
                return lawyerId;
            }

            public String getLawyerImg() {
                return lawyerImg;
            }

            public String getLawfirm() {
                return lawfirm;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLawyerId(String lawyerId) {
                this.lawyerId = lawyerId;
            }

            public void setLawyerImg(String lawyerImg) {
                this.lawyerImg = lawyerImg;
            }

            public void setLawfirm(String lawfirm) {
                this.lawfirm = lawfirm;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }
        }

        /**
         * Same fields as LawfrimsBean but a distinct type, so values cannot move between the
         * lawfrims and allLawfrims lists without copying.
         */
        public static class AllLawfrimsBean implements Serializable {

            private String lawfrim;
            private int count;
            private String percent;

            public String getLawfrim() {
                return lawfrim;
            }

            public int getCount() {
                return count;
            }

            public String getPercent() {
                return percent;
            }

            public void setLawfrim(String lawfrim) {
                this.lawfrim = lawfrim;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }

        /**
         * Same fields as AllLawyerVOSBean, kept as a distinct type for the lawyerVOS list.
         */
        public static class LawyerVOSBean implements Serializable {

            private String id;
            private String lawyerId;
            private String lawyerImg;
            private String lawfirm;
            private String lawyerName;

            public String getId() {
                return id;
            }

            public String getLawyerId() {
                return lawyerId;
            }

            public String getLawyerImg() {
                return lawyerImg;
            }

            public String getLawfirm() {
                return lawfirm;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLawyerId(String lawyerId) {
                this.lawyerId = lawyerId;
            }

            public void setLawyerImg(String lawyerImg) {
                this.lawyerImg = lawyerImg;
            }

            public void setLawfirm(String lawfirm) {
                this.lawfirm = lawfirm;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }
        }
    }

    /**
     * In the sample above, total 7 equals the sum of the allCourtList totals, 6 + 1; the class
     * stores total as given and does not check that sum.
     */
    public static class CompanyCaseCourtAllVOBean implements Serializable {
        /**
         * total : 7
         * allCourtList : [{"level":3,"courtName":"最高人民法院","yuangaoCount":1,"beigaoCount":5,"total":6},{"level":4,"courtName":"北京市朝阳区人民法院","yuangaoCount":1,"beigaoCount":0,"total":1}]
         * rankVOS : [{"level":4,"courtRankVOList":[{"total":"0","courtName":"北京市朝阳区人民法院","level":4}]},{"level":3,"courtRankVOList":[{"total":"0","courtName":"最高人民法院","level":3}]},{"level":1,"courtRankVOList":[{"total":"j","courtName":null,"level":1},{"total":"d","courtName":null,"level":1},{"total":"d","courtName":null,"level":1},{"total":"p","courtName":null,"level":1},{"total":"x","courtName":null,"level":1},{"total":"x","courtName":null,"level":1}]},{"level":2,"courtRankVOList":[]}]
         */

        private int total;
        /**
         * Per-court counts; getAllCourtList returns this same list, so edits made through the
         * getter change this object.
         */
        private List<AllCourtListBean> allCourtList;
        /**
         * Grouped by level; the sample lists levels 4, 3, 1, 2 in that order and gives level 2 an
         * empty list, so readers should assume neither sorting nor a non-empty group.
         */
        private List<RankVOSBean> rankVOS;

        public int getTotal() {
            return total;
        }

        public List<AllCourtListBean> getAllCourtList() {
            return allCourtList;
        }

        public List<RankVOSBean> getRankVOS() {
            return rankVOS;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setAllCourtList(List<AllCourtListBean> allCourtList) {
            this.allCourtList = allCourtList;
        }

        public void setRankVOS(List<RankVOSBean> rankVOS) {
            this.rankVOS = rankVOS;
        }

        /**
         * One court's counts: in the sample, yuangaoCount 1 plus beigaoCount 5 gives total 6, but
         * total is stored separately and not derived.
         */
        public static class AllCourtListBean implements Serializable {
            /**
             * level : 3
             * courtName : 最高人民法院
             * yuangaoCount : 1
             * beigaoCount : 5
             * total : 6
             */

            private int level;
            private String courtName;
            private int yuangaoCount;
            private int beigaoCount;
            private int total;

            public int getLevel() {
                return level;
            }

            public String getCourtName() {
                return courtName;
            }

            public int getYuangaoCount() {
                return yuangaoCount;
            }

            public int getBeigaoCount() {
                return beigaoCount;
            }

            public int getTotal() {
                return total;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public void setYuangaoCount(int yuangaoCount) {
                this.yuangaoCount = yuangaoCount;
            }

            public void setBeigaoCount(int beigaoCount) {
                this.beigaoCount = beigaoCount;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Writing this with Java serialization succeeds only if the CourtResponse.CourtListBean
         * elements are serializable at runtime; otherwise it throws NotSerializableException.
         */
        public static class RankVOSBean implements Serializable {
            /**
             * level : 4
             * courtRankVOList : [{"total":"0","courtName":"北京市朝阳区人民法院","level":4}]
             */

            private int level;
            /**
             * In the sample these entries carry total as a quoted string, unlike the int total in
             * AllCourtListBean, and some have a null courtName.
             */
            private List<CourtResponse.CourtListBean> courtRankVOList;

            public int getLevel() {
                return level;
            }

            /**
             * Returns the stored list; the sample shows it can be empty rather than null for a
             * level with no courts.
             */
            public List<CourtResponse.CourtListBean> getCourtRankVOList() {
                return courtRankVOList;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setCourtRankVOList(List<CourtResponse.CourtListBean> courtRankVOList) {
                this.courtRankVOList = courtRankVOList;
            }

        }
    }
}

/*
 * Holds one page of a timeline: page number, page size and a last-page flag, plus entries nested
 * by year, then month, then day, down to lists of WorkPlaceDataBean. A reader reaches an entry
 * through getList, getMonthDTOList, getDayDTOList and getDetailDTOList in turn, and each of those
 * lists is null until set.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;
import java.util.List;

public class WorkTimeLineReps implements Serializable {
    /**
     * Exposed as isIsLastPage and setIsLastPage; nothing here relates it to pageNum or pageSize.
     */
    private boolean isLastPage;
    private List<WorkPlaceYearBean> list;
    private int pageNum;
    private int pageSize;

    public List<WorkPlaceYearBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(List<WorkPlaceYearBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The nested types and WorkPlaceDataBean all implement Serializable, so none of them blocks
     * serializing the tree along with the outer object; none declares a serialVersionUID.
     */
    public static class WorkPlaceYearBean implements Serializable {
        private List<MonthDTOListBean> monthDTOList;
        /**
         * Year, month and day are kept as strings at each level and are not checked against the
         * same fields inside each WorkPlaceDataBean.
         */
        private String year;

        public List<MonthDTOListBean> getMonthDTOList() {
            return monthDTOList;
        }

        public String getYear() {
            return year;
        }

        public void setMonthDTOList(List<MonthDTOListBean> monthDTOList) {
            this.monthDTOList = monthDTOList;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static class MonthDTOListBean implements Serializable {
            private List<DayDTOListBean> dayDTOList;
            private String month;

            public List<DayDTOListBean> getDayDTOList() {
                return dayDTOList;
            }

            public String getMonth() {
                return month;
            }

            public void setDayDTOList(List<DayDTOListBean> dayDTOList) {
                this.dayDTOList = dayDTOList;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public static class DayDTOListBean implements Serializable {
                private String day;
                /**
                 * A separate string, not computed from day.
                 */
                private String dayOfWeek;
                /**
                 * Entries for this day, kept by reference as set, so changes to the caller's list
                 * show here.
                 */
                private List<WorkPlaceDataBean> detailDTOList;

                public String getDay() {
                    return day;
                }

                public String getDayOfWeek() {
                    return dayOfWeek;
                }

                public List<WorkPlaceDataBean> getDetailDTOList() {
                    return detailDTOList;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setDayOfWeek(String dayOfWeek) {
                    this.dayOfWeek = dayOfWeek;
                }

                public void setDetailDTOList(List<WorkPlaceDataBean> detailDTOList) {
                    this.detailDTOList = detailDTOList;
                }

            }
        }
    }
}

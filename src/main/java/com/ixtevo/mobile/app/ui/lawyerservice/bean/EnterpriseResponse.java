package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A company's detail page: its registration record (eciDetailMG), the counts of each look-up
 * dimension (eciDimensionCountVO), the short profile with holders and staff (companyConciseVO)
 * and whether the user monitors it.
 */
public class EnterpriseResponse implements Serializable {
    private EciDetailMGBean eciDetailMG;
    private EciDimensionCountVOBean eciDimensionCountVO;
    private CompanyConciseVOBean companyConciseVO;
    private boolean monitor;

    public EciDetailMGBean getEciDetailMG() {
        return eciDetailMG;
    }

    public EciDimensionCountVOBean getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }

    public CompanyConciseVOBean getCompanyConciseVO() {
        return companyConciseVO;
    }

    public boolean getMonitor() {
        return monitor;
    }

    public static class EciDetailMGBean implements Serializable {
        private List<OriginalNameBean> originalName;
        private List<TagListBean> tagList;

        public static class OriginalNameBean implements Serializable {
            private String name;

            public OriginalNameBean(String name) {
                this.name = name;
            }
        }

        public static class TagListBean implements Serializable {
        }
    }

    /** One group of dimensions (title) and its items, each a count that opens a list. */
    public static class EciDimensionCountVOBean implements Serializable {
        private String projectName;
        private List<ItemsBean> items;

        public EciDimensionCountVOBean(String projectName, List<ItemsBean> items) {
            this.projectName = projectName;
            this.items = items;
        }

        public String getProjectName() {
            return projectName;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String title;
            private String code;
            private String value;

            public ItemsBean(String title, String value) {
                this.title = title;
                this.value = value;
            }

            public ItemsBean(String title, String code, String value) {
                this.title = title;
                this.code = code;
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public String getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class CompanyConciseVOBean implements Serializable {
        private CompanyHoldersBean companyHolders;
        private CompanyStaffsBean companyStaffs;
        private List<LegalEntityVOList> legalEntityVOList;

        public CompanyHoldersBean getCompanyHolders() {
            return companyHolders;
        }

        public CompanyStaffsBean getCompanyStaffs() {
            return companyStaffs;
        }

        public List<LegalEntityVOList> getLegalEntityVOList() {
            return legalEntityVOList;
        }

        public static class CompanyHoldersBean implements Serializable {
            private int totalNum;
            private List<DataListBean> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {
                private int currentNum;
                private int totalNum;

                public static class HolderTaglistBean implements Serializable {
                }
            }
        }

        public static class CompanyStaffsBean implements Serializable {
            private int totalNum;
            private List<DataListBeanX> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBeanX> getDataList() {
                return dataList;
            }

            public static class DataListBeanX implements Serializable {
                private int currentNum;
                private int totalNum;
            }
        }

        public static class LegalEntityVOList implements Serializable {
        }
    }
}

/*
 * Nested read model of a company detail page, filled from a response by field mapping. Almost
 * every field has only a getter, so values come from the response and stay null, zero or false
 * when a key is missing. EciDetailMGBean holds the registration record and reuses the contact,
 * partner and employee types of CreditReportDetailInfoBean. EciDimensionCountVOBean groups counted
 * items. CompanyConciseVOBean gathers holders, staff and legal entities and reuses the tell info
 * and tag types of EciBean. The few constructors and setters let code build dimension groups
 * itself and adjust holder or staff rows after parsing.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.ui.main.bean.EciBean;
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
    /**
     * Primitive boolean, so a response without this key reads as not monitored.
     */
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

    /**
     * Company registration record. Its fields are scattered between the nested classes, but each
     * field outside the braces of OriginalNameBean and TagListBean belongs to this class.
     */
    public static class EciDetailMGBean implements Serializable {
        /**
         * Former names are kept as a list of wrapper objects, not as plain strings.
         */
        private List<OriginalNameBean> originalName;
        private List<TagListBean> tagList;

        /**
         * Wraps one former name. Unlike most beans here it has a constructor, so code can create
         * entries directly, and it has no setter, so the name stays fixed once built.
         */
        public static class OriginalNameBean implements Serializable {
            private String name;

            public OriginalNameBean(String name) {
                this.name = name;
            }
        
            public String getName() {
                return name;
            }
}

        /**
         * A tag shown on the company, with a name and an int level that reads 0 when the key is
         * missing.
         */
        public static class TagListBean implements Serializable {
                    private String name;

            public String getName() {
                return name;
            }
            private int level;

            public int getLevel() {
                return level;
            }
}
            /**
             * Indented like the lines above, but the brace before it closed TagListBean, so
             * imageUrl and the fields after it belong to EciDetailMGBean.
             */
            private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
        private String name;

        public String getName() {
            return name;
        }
        private String keyNo;

        public String getKeyNo() {
            return keyNo;
        }
        /**
         * Reuses the contact type of CreditReportDetailInfoBean.EciDetailFullBean, so any change
         * to that type changes what this response can map.
         */
        private CreditReportDetailInfoBean.EciDetailFullBean.ContactInfoBean contactInfo;

        public CreditReportDetailInfoBean.EciDetailFullBean.ContactInfoBean getContactInfo() {
            return contactInfo;
        }
        private String operName;

        public String getOperName() {
            return operName;
        }
        /**
         * registCapi stays text as received; nothing here turns it into a number.
         */
        private String registCapi;

        public String getRegistCapi() {
            return registCapi;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public List<OriginalNameBean> getOriginalName() {
            return originalName;
        }
        /**
         * Partners and employees reuse the nested types of
         * CreditReportDetailInfoBean.EciDetailFullBean, so both responses share one shape for
         * these rows.
         */
        private List<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean> partners;

        public List<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean> getPartners() {
            return partners;
        }
        private List<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> employees;

        public List<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> getEmployees() {
            return employees;
        }
        /**
         * updatedDate and startDate are kept as text, not parsed dates.
         */
        private String updatedDate;

        public String getUpdatedDate() {
            return updatedDate;
        }
        private String startDate;

        public String getStartDate() {
            return startDate;
        }
}

    /** One group of dimensions (title) and its items, each a count that opens a list. */
    public static class EciDimensionCountVOBean implements Serializable {
        /**
         * projectName is the group title and items are its entries. total has no setter and is not
         * taken by the constructor, so only mapping fills it.
         */
        private String projectName;
        private String total;
        private List<ItemsBean> items;

        /**
         * Builds a group in code without a total, so getTotal returns null for groups made this
         * way.
         */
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

        public String getTotal() {
            return total;
        }

        /**
         * One counted dimension: title, code and value as text, plus routing, history, privilege,
         * tag and degree, which only mapping can set.
         */
        public static class ItemsBean implements Serializable {
            private String title;
            private String code;
            private String value;

            /**
             * The two-argument form leaves code null. With either constructor, routing and the
             * fields after it stay null.
             */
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
                    /**
                     * Despite its deeper indent, this is a field of ItemsBean, as are the ones
                     * after it up to the closing braces.
                     */
                    private String routing;

            public String getRouting() {
                return routing;
            }
            private String history;

            public String getHistory() {
                return history;
            }
            private String privilege;

            public String getPrivilege() {
                return privilege;
            }
            private String tag;

            public String getTag() {
                return tag;
            }
            private String degree;

            public String getDegree() {
                return degree;
            }
}
    }

    /**
     * Short company profile: holders, staff, legal entities and a long run of plain registration
     * fields. The fields after LegalEntityVOList closes belong to this class itself.
     */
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

        /**
         * totalNum is stored apart from dataList, so it need not equal the number of rows in the
         * list.
         */
        public static class CompanyHoldersBean implements Serializable {
            private int totalNum;
            private List<DataListBean> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * One holder row. currentNum, totalNum, companyName and operName have setters, so code
             * can change them after mapping, while the holder's id, type, name and tags are
             * read-only.
             */
            public static class DataListBean implements Serializable {
                private int currentNum;
                private int totalNum;

                /**
                 * Tag of a holder with tagCode and name; it is a separate static class that
                 * happens to sit inside DataListBean.
                 */
                public static class HolderTaglistBean implements Serializable {
                                    private String tagCode;

                    public String getTagCode() {
                        return tagCode;
                    }
                    private String name;

                    public String getName() {
                        return name;
                    }
}
                            /**
                             * The brace above closed HolderTaglistBean, so holderId and the fields
                             * below are fields of DataListBean.
                             */
                            private String holderId;

                public String getHolderId() {
                    return holderId;
                }
                private String holderType;

                public String getHolderType() {
                    return holderType;
                }
                private String companyName;

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }
                private String companyId;

                public String getCompanyId() {
                    return companyId;
                }
                private String holderName;

                public String getHolderName() {
                    return holderName;
                }

                public int getCurrentNum() {
                    return currentNum;
                }

                public void setCurrentNum(int currentNum) {
                    this.currentNum = currentNum;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }
                private String operName;

                public String getOperName() {
                    return operName;
                }

                public void setOperName(String operName) {
                    this.operName = operName;
                }
                /**
                 * relateCompanyCount and percent stay text as received; nothing here converts them
                 * to numbers.
                 */
                private String relateCompanyCount;

                public String getRelateCompanyCount() {
                    return relateCompanyCount;
                }
                private String percent;

                public String getPercent() {
                    return percent;
                }
                private List<HolderTaglistBean> tagList;

                public List<HolderTaglistBean> getTagList() {
                    return tagList;
                }
}
        }

        /**
         * Staff of the company, shaped like the holders: an int total kept apart from the list of
         * DataListBeanX rows.
         */
        public static class CompanyStaffsBean implements Serializable {
            private int totalNum;
            private List<DataListBeanX> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBeanX> getDataList() {
                return dataList;
            }

            /**
             * Staff row that mirrors the holder row's counters and company fields, with hid,
             * staffName and staffType in place of the holder fields; only the counters,
             * companyName and operName can be rewritten.
             */
            public static class DataListBeanX implements Serializable {
                private int currentNum;
                private int totalNum;
                            /**
                             * Indented further than its neighbours, but still a field of
                             * DataListBeanX.
                             */
                            private String hid;

                public String getHid() {
                    return hid;
                }
                private String staffName;

                public String getStaffName() {
                    return staffName;
                }

                public int getCurrentNum() {
                    return currentNum;
                }

                public void setCurrentNum(int currentNum) {
                    this.currentNum = currentNum;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }
                private String companyName;

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }
                private String operName;

                public String getOperName() {
                    return operName;
                }

                public void setOperName(String operName) {
                    this.operName = operName;
                }
                private String relateCompanyCount;

                public String getRelateCompanyCount() {
                    return relateCompanyCount;
                }
                private String staffType;

                public String getStaffType() {
                    return staffType;
                }
                private String companyId;

                public String getCompanyId() {
                    return companyId;
                }
}
        }

        /**
         * Each instance is one legal entity entry, although the class name ends in List. deleted
         * is text, not a boolean.
         */
        public static class LegalEntityVOList implements Serializable {
                    private String deleted;

            public String getDeleted() {
                return deleted;
            }
            private String name;

            public String getName() {
                return name;
            }
            private String id;

            public String getId() {
                return id;
            }
            private String type;

            public String getType() {
                return type;
            }
}
            /**
             * LegalEntityVOList closed on the brace above, so creditCode and every field below
             * belong to CompanyConciseVOBean.
             */
            private String creditCode;

        public String getCreditCode() {
            return creditCode;
        }
        private String scale;

        public String getScale() {
            return scale;
        }
        private String keyNo;

        public String getKeyNo() {
            return keyNo;
        }
        private String name;

        public String getName() {
            return name;
        }
        private String regStatusStd;

        public String getRegStatusStd() {
            return regStatusStd;
        }
        private String regNumber;

        public String getRegNumber() {
            return regNumber;
        }
        private String crawledTime;

        public String getCrawledTime() {
            return crawledTime;
        }
        private String companyType;

        public String getCompanyType() {
            return companyType;
        }
        private String description;

        public String getDescription() {
            return description;
        }
        /**
         * The social security staff number and year are both kept as text.
         */
        private String socialSecurityStaffNum;

        public String getSocialSecurityStaffNum() {
            return socialSecurityStaffNum;
        }
        private String socialSecurityYear;

        public String getSocialSecurityYear() {
            return socialSecurityYear;
        }
        private String cancelDate;

        public String getCancelDate() {
            return cancelDate;
        }
        private String revokeDate;

        public String getRevokeDate() {
            return revokeDate;
        }
        private String cancelReason;

        public String getCancelReason() {
            return cancelReason;
        }
        private String revokeReason;

        public String getRevokeReason() {
            return revokeReason;
        }
        /**
         * tellInfo and tags reuse types from EciBean, so a change to those types changes the
         * mapping here.
         */
        private List<EciBean.TellInfoBean> tellInfo;

        public List<EciBean.TellInfoBean> getTellInfo() {
            return tellInfo;
        }
        private String legalAppellation;

        public String getLegalAppellation() {
            return legalAppellation;
        }
        private String regCapital;

        public String getRegCapital() {
            return regCapital;
        }
        private List<EciBean.TagsEntitiesBean> tags;

        public List<EciBean.TagsEntitiesBean> getTags() {
            return tags;
        }
        /**
         * Former names here are one string, while EciDetailMGBean keeps them as a list of
         * OriginalNameBean.
         */
        private String historyNames;

        public String getHistoryNames() {
            return historyNames;
        }
        private String startDate;

        public String getStartDate() {
            return startDate;
        }
        /**
         * Integer codes kept as received; nothing in this class maps them to a meaning.
         */
        private List<Integer> displayEnums;

        public List<Integer> getDisplayEnums() {
            return displayEnums;
        }
}
}

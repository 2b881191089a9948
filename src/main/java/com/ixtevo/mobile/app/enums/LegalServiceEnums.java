/*
 * Holds several independent lookup enums, each pairing an Integer code, or just a constant name,
 * with a display string. The static lookups scan values() and compare codes. On a miss, XqEnum and
 * LawyerConsultServiceTypeEnum return null, and the others return an empty string. Some lookups
 * return the constant's name(), others a separate name or search-word field. ADV_FILE_NUM has no
 * code field, so its constants differ only by name and ordinal.
 */
package com.ixtevo.mobile.app.enums;

public class LegalServiceEnums {

    /**
     * 需求-法律服务
     */
    public enum XqEnum {
        审查合同(1, "审查合同"),
        拟定合同(2, "拟定合同"),
        法律咨询(3, "法律咨询"),
        发送律师函(4, "发送律师函"),
        案件委托(5, "案件委托"),
        企业应收账款催款(6, "企业应收账款催款"),
        企业项目法律服务(7, "企业项目法律服务"),
        发律师函(8, "发律师函"),
        代写起诉状答辩状(9, "代写起诉状答辩状");

        /**
         * Not final, and the public setters below change it. The change applies to the shared
         * constant everywhere in the JVM and alters later getStrByCode results.
         */
        private Integer code;

        private String name;

        XqEnum(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Compares with Integer.equals, so a null or unknown code returns null.
         */
        public static String getStrByCode(Integer code) {
            for (XqEnum xe : XqEnum.values()) {
                if (xe.getCode().equals(code)) {
                    return xe.getName();
                }
            }
            return null;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has no label field, so the lookup returns the constant identifier itself as the display
     * text.
     */
    public enum ZXDXEnum {
        近30天新企业注册(1),
        近30天有招投标(2),
        近30天新ICP备案(3),
        近30天增加注册资本(4),
        近30天有新商标(5),
        近30天有融资(6),
        近30天企业迁址(7),
        近30天有涉诉(8),
        近30天有失信被执行人(9),
        近30天经营异常(10),
        近一年员工有增长(11),
        近30天新增对外投资(12);

        private Integer code;

        ZXDXEnum(Integer code) {
            this.code = code;
        }

        /**
         * getCode() is unboxed for the == comparison with the int argument, e.g. get(3) returns
         * the name of the third constant and get(13) returns "".
         */
        public static String get(int code) {
            for (ZXDXEnum zxdxe : ZXDXEnum.values()) {
                if (zxdxe.getCode() == code) {
                    return zxdxe.name();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }
    }

    /**
     * 徽章配置
     */
    public enum MedalEnum {
        月度之星(1),
        本地律师(2),
        执业十年以上(3),
        快速响应(4),
        专业过硬(5),
        耐心细致(6),
        律师认证(7),
        首位申请(8);

        private Integer code;

        MedalEnum(Integer code) {
            this.code = code;
        }

        /**
         * An unknown code such as 9 returns "".
         */
        public static String get(int code) {
            for (MedalEnum me : MedalEnum.values()) {
                if (me.getCode() == code) {
                    return me.name();
                }

            }
            return "";
        }

        public Integer getCode() {
            return code;
        }
    }

    /**
     * 法律咨询包含服务类型
     */
    public enum LawyerConsultServiceTypeEnum {
        婚姻家庭(1, "婚姻家庭"),
        交通事故(2, "交通事故"),
        劳动人事(3, "劳动人事"),
        侵权损害(4, "侵权损害"),
        医疗纠纷(5, "医疗纠纷"),
        房屋买卖(6, "房屋买卖"),
        物权纠纷(7, "物权纠纷"),
        合同纠纷(8, "合同纠纷"),
        民间借贷(9, "民间借贷"),
        建设工程(10, "建设工程"),
        知识产权(11, "知识产权"),
        股权纠纷(12, "股权纠纷"),
        海事海商(13, "海事海商"),
        涉外纠纷(14, "涉外法律"),
        刑事辩护(15, "刑事辩护"),
        行政诉讼(16, "行政诉讼"),
        不良资产处置(17, "资产拍卖"),
        综合(18, "综合"),
        合同起草(19, "合同起草"),
        合同审核(20, "合同审核"),
        起诉状(21, "起诉状"),
        答辩状(22, "答辩状"),
        金融借款(23, "金融借款"),
        人格权纠纷(24, "人格权纠纷"),
        证券纠纷(25, "证券纠纷"),
        保险纠纷(26, "保险纠纷"),
        票据纠纷(27, "票据纠纷"),
        案件执行(28, "案件执行");
        private final Integer serviceCode;
        private final String searchWord;

        LawyerConsultServiceTypeEnum(Integer serviceCode, String searchWord) {
            this.serviceCode = serviceCode;
            this.searchWord = searchWord;
        }

        /**
         * Returns searchWord, not name(), and returns null for an unknown or null code.
         */
        public static String getStrByCode(Integer code) {
            for (LawyerConsultServiceTypeEnum lcste : LawyerConsultServiceTypeEnum.values()) {
                if (lcste.getServiceCode().equals(code)) {
                    return lcste.getSearchWord();
                }
            }
            return null;
        }

        public String getSearchWord() {
            return searchWord;
        }

        public Integer getServiceCode() {
            return serviceCode;
        }
    }

    /**
     * 协作任务类型-代为立案等。
     */
    public enum CoopEnum {

        代为立案(1),
        代为出庭(2),
        代为会见(3),
        代为执行(4),
        代为保全(5),
        代缴费退费(6),
        代开票盖章(7),
        尽职调查(8),
        代写文书(9),
        其他类型(10);

        private Integer code;

        CoopEnum(Integer code) {
            this.code = code;
        }

        /**
         * Returns the constant name as its label, and "" when no code matches, e.g. 11.
         */
        public static String get(int code) {
            for (CoopEnum ce : CoopEnum.values()) {
                if (ce.getCode() == code) {
                    return ce.name();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

    }

    /**
     * Each name string is the same as its identifier, but get returns the stored field, so a
     * setter-free field is what callers see.
     */
    public enum ArchivesEnum {
        户籍信息(1, "户籍信息"),
        工商内档(2, "工商内档"),
        婚姻信息(3, "婚姻信息"),
        不动产信息(4, "不动产信息"),
        工商外档(5, "工商外档"),
        车辆信息(6, "车辆信息"),
        社保信息(7, "社保信息"),
        诉讼档案(8, "诉讼档案"),
        执行档案(9, "执行档案"),
        工程备案信息(10, "工程备案信息"),
        实地查看(11, "实地查看"),
        其他类型(12, "其他类型");

        private Integer code;
        private String name;

        ArchivesEnum(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public static String get(int code) {
            for (ArchivesEnum ae : ArchivesEnum.values()) {
                if (ae.getCode() == code) {
                    return ae.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Codes 1 to 18 overlap LawyerConsultServiceTypeEnum but the labels differ for 6, 7, 9, 12, 14
     * and 17, so a code must be resolved against the right table.
     */
    public enum CaseTypeEnum {
        婚姻家庭(1, "婚姻家庭"),
        交通事故(2, "交通事故"),
        劳动人事(3, "劳动人事"),
        侵权损害(4, "侵权损害"),
        医疗纠纷(5, "医疗纠纷"),
        房产纠纷(6, "房产纠纷"),
        拆迁安置(7, "拆迁安置"),
        合同纠纷(8, "合同纠纷"),
        债权债务(9, "债权债务"),
        建设工程(10, "建设工程"),
        知识产权(11, "知识产权"),
        公司法(12, "公司法"),
        海事海商(13, "海事海商"),
        涉外纠纷(14, "涉外纠纷"),
        刑事辩护(15, "刑事辩护"),
        行政诉讼(16, "行政诉讼"),
        不良资产处置(17, "不良资产处置"),
        综合(18, "综合");

        private Integer code;
        private String name;

        CaseTypeEnum(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Unboxes getCode() for ==, and returns "" for a code outside 1 to 18.
         */
        public static String get(int code) {
            for (CaseTypeEnum cte : CaseTypeEnum.values()) {
                if (cte.getCode() == code) {
                    return cte.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * 广告投放文件所对应的数字
     */
    public enum ADV_FILE_NUM {

        民事民法,
        经济金融,
        刑事行政,
        涉外纠纷,
        公司企业,
        其他类别;
    }


}

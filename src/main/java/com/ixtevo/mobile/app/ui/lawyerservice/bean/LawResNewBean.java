/*
 * Holds a law search result in a second shape: the matched lawList, totalNum as text, code and
 * message, and six filter lists. Agency and topic filters are trees, each node holding a name,
 * counts, a sort string and a children list of its own type; the other five are flat buckets with
 * a key and a doc_count. Every filter type except AreaListBean carries an isChecked flag that
 * starts false and changes only through setChecked. lawList uses the same LawListBean type as
 * LawResBean, so law entries from either bean can go through the same code.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class LawResNewBean implements Serializable {

    /**
     * totalNum holds a count as text, so numeric use needs parsing and a null check;
     * Integer.parseInt("35") gives 35, while a null value makes it throw.
     */
    private String totalNum;
    /**
     * code and message are kept exactly as set; nothing in this class reads or checks them.
     */
    private String code;
    /**
     * Each list stays null until its setter runs, and getters return the stored list itself, so
     * adding to a returned list changes this bean.
     */
    private List<AgencyListBean> agencyList;
    private List<TopicListBean> topicList;
    private List<AreaListBean> areaList;
    private List<PubYearListBean> pubYearList;
    private List<ImplementDateListBean> implementDateList;
    private List<EffectListBean> effectList;
    private List<TimelinessListBean> timelinessList;
    private List<LawListBean> lawList;
    private String message;

    public String getTotalNum() {
        return totalNum;
    }

    public String getCode() {
        return code;
    }

    public List<AgencyListBean> getAgencyList() {
        return agencyList;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public List<PubYearListBean> getPubYearList() {
        return pubYearList;
    }

    public List<ImplementDateListBean> getImplementDateList() {
        return implementDateList;
    }

    public List<EffectListBean> getEffectList() {
        return effectList;
    }

    public List<TimelinessListBean> getTimelinessList() {
        return timelinessList;
    }

    public List<LawListBean> getLawList() {
        return lawList;
    }

    public String getMessage() {
        return message;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAgencyList(List<AgencyListBean> agencyList) {
        this.agencyList = agencyList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public void setPubYearList(List<PubYearListBean> pubYearList) {
        this.pubYearList = pubYearList;
    }

    public void setImplementDateList(List<ImplementDateListBean> implementDateList) {
        this.implementDateList = implementDateList;
    }

    public void setEffectList(List<EffectListBean> effectList) {
        this.effectList = effectList;
    }

    public void setTimelinessList(List<TimelinessListBean> timelinessList) {
        this.timelinessList = timelinessList;
    }

    public void setLawList(List<LawListBean> lawList) {
        this.lawList = lawList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A node in the agency tree. children holds nodes of the same type and is null until set, so a
     * recursive walk must test it at every level; levelNum and num are stored as given and are not
     * derived from the node's depth or its children.
     */
    public static class AgencyListBean {

        private int num;
        private int levelNum;
        private String sortby;
        private String name;
        private List<AgencyListBean> children;

        /**
         * isChecked belongs to this node only; setting it does not change any child or parent, so
         * selecting a whole branch means walking the children and setting each one.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getNum() {
            return num;
        }

        public int getLevelNum() {
            return levelNum;
        }

        public String getSortby() {
            return sortby;
        }

        public String getName() {
            return name;
        }

        public List<AgencyListBean> getChildren() {
            return children;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setSortby(String sortby) {
            this.sortby = sortby;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChildren(List<AgencyListBean> children) {
            this.children = children;
        }

    }

    /**
     * Same tree shape as AgencyListBean but a separate type, so the two cannot share a list. The
     * num field is declared below its getter; field order has no effect in Java.
     */
    public static class TopicListBean {

        private int levelNum;
        private String sortby;
        private String name;
        private boolean isChecked;
        private List<TopicListBean> children;

        public int getLevelNum() {
            return levelNum;
        }

        public String getSortby() {
            return sortby;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        private int num;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<TopicListBean> getChildren() {
            return children;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setSortby(String sortby) {
            this.sortby = sortby;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setChildren(List<TopicListBean> children) {
            this.children = children;
        }
    }

    /**
     * The one filter type here with no isChecked flag, holding only a key and its doc_count; it
     * has the default constructor since none is declared.
     */
    public static class AreaListBean {

        private String key;
        private int doc_count;

        public String getKey() {
            return key;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }
    }

    /**
     * key is a String here, unlike ImplementDateListBean, whose key is a long with a separate text
     * form.
     */
    public static class PubYearListBean {

        private String key;
        private int doc_count;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getKey() {
            return key;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }
    }

    /**
     * key and key_as_string are independent fields; setKey does not update key_as_string, so a
     * caller changing one must change the other to keep them in step.
     */
    public static class ImplementDateListBean {

        private long key;
        private String key_as_string;
        private int doc_count;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getKey() {
            return key;
        }

        public String getKey_as_string() {
            return key_as_string;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public void setKey(long key) {
            this.key = key;
        }

        public void setKey_as_string(String key_as_string) {
            this.key_as_string = key_as_string;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }
    }

    /**
     * Has only a two-argument constructor, so there is no no-argument constructor to call, and
     * code creating one must pass both values.
     */
    public static class EffectListBean {

        private String key;
        private int doc_count;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getKey() {
            return key;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        /**
         * Parameters come as doc_count then key, the reverse of the field order above: new
         * EffectListBean(3, "x") sets doc_count to 3 and key to "x".
         */
        public EffectListBean(int doc_count, String key){
            this.doc_count = doc_count;
            this.key = key;
        }
    }

    /**
     * Same fields, flag and constructor shape as EffectListBean, kept as a distinct type.
     */
    public static class TimelinessListBean {

        private String key;
        private int doc_count;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getKey() {
            return key;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        /**
         * Same parameter order as EffectListBean: doc_count first, then key.
         */
        public TimelinessListBean(int doc_count, String key){
            this.doc_count = doc_count;
            this.key = key;
        }
    }

}

/*
 * Models one section of the all-functions list: a project name and the function items shown under
 * it. Gson fills it from each element of the asset JSON array in AllFunctionActivity, matching
 * JSON keys to the field names projectName and items, and mapping each item to NewMenuChildEntity.
 * The nested type is a flat item with no children; it adds a description and a second icon to the
 * fields MenuEntity has. When an item is chosen, AllFunctionActivity copies only its id and title
 * into a MenuEntity.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenuEntity implements Serializable {

    private String projectName;

    /**
     * Stays null when the JSON element has no items key, so code reading it must check before
     * iterating.
     */
    private List<NewMenuChildEntity> items;

    public List<NewMenuChildEntity> getItems() {
        return items;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setItems(List<NewMenuChildEntity> items) {
        this.items = items;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Declared static so it can be created on its own without an enclosing NewMenuEntity, which
     * Gson needs when it builds items from JSON.
     */
    public static class NewMenuChildEntity implements Serializable{
        private String desc;
        private String group;
        private String ico;
        private String ico2;
        private String id;
        private boolean select = false; //是否选中 --默认没有

        private boolean isShowSmallIcon;
        private String sort;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getGroup() {
            return group;
        }

        public String getIco() {
            return ico;
        }

        public String getIco2() {
            return ico2;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public boolean isShowSmallIcon() {
            return isShowSmallIcon;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setIco2(String ico2) {
            this.ico2 = ico2;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setShowSmallIcon(boolean showSmallIcon) {
            isShowSmallIcon = showSmallIcon;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

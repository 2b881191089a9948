/*
 * Holds one menu entry: an id, title, icon reference, group and sort strings, a selection flag and
 * a small-icon flag, with nested child entries forming a tree. It is Serializable, so it can be
 * passed in an Intent or Bundle, and every field, including each child in the list, must then be
 * serializable too.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.entity;

import java.io.Serializable;
import java.util.List;

public class MenuEntity implements Serializable {
    private String group;
    private String id;
    private String title;
    private String ico;
    /**
     * Child entries of the same type; this stays null until setChilds is called, since neither
     * constructor assigns it.
     */
    private List<MenuEntity> childs;
    private String sort;
    private boolean select = false; //是否选中 --默认没有

    private boolean isShowSmallIcon;

    public List<MenuEntity> getChilds() {
        return childs;
    }

    public String getGroup() {
        return group;
    }

    public String getIco() {
        return ico;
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

    public void setChilds(List<MenuEntity> childs) {
        this.childs = childs;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIco(String ico) {
        this.ico = ico;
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

    /**
     * Leaves group, sort and childs null, with both flags false.
     */
    public MenuEntity(String id, String title, String ico) {
        this.id = id;
        this.title = title;
        this.ico = ico;
    }

    /**
     * Used where fields are filled one by one through setters, as AllFunctionActivity does with
     * only id and title.
     */
    public MenuEntity() {
    }
}

/*
 * Holds one saved search-history entry: a name, an id, an int type and an int position, all set by
 * the single constructor and changeable through setters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/**
 * describe：失信人 被执行人 搜索界面的 历史搜索记录实体类
 */
public class DeadBeatHistory {
    private String name;
    private String id;
    private int postion;
    private int type;

    /**
     * Parameters come as type before postion, the reverse of the field order; both are int, so
     * swapping them compiles without error.
     */
    public DeadBeatHistory(String name, String id, int type, int postion) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.postion = postion;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPostion() {
        return postion;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setType(int type) {
        this.type = type;
    }
}

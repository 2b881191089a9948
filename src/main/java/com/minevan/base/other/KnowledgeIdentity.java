/*
 * Serializable data holder for a knowledge category node: category and operator ids and names, an
 * inner-lawyer flag, content and a problem title. Its getters and setters store and return field
 * values as given.
 */
package com.minevan.base.other;

import java.io.Serializable;
import java.util.List;

public class KnowledgeIdentity implements Serializable{

    private long categoryId;
    private String categoryName;
    private long operId;
    private String operName;
    private boolean innerLawyer;
    private String content;
    private String problemTitle;
    /**
     * Child nodes of the same type form a tree of any depth. Serializing a node writes its whole
     * subtree, so the list object and every child must be serializable; the field may be null,
     * since nothing sets a default.
     */
    private List<KnowledgeIdentity> children;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<KnowledgeIdentity> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public boolean getInnerLawyer() {
        return innerLawyer;
    }

    public long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildren(List<KnowledgeIdentity> children) {
        this.children = children;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInnerLawyer(boolean innerLawyer) {
        this.innerLawyer = innerLawyer;
    }

    public void setOperId(long operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }
}

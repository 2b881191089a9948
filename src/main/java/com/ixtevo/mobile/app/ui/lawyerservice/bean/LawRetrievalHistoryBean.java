package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.util.List;

@Entity(nameInDb ="LawRetrievalHistoryBean")
public class LawRetrievalHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    @Property
    @Convert(converter = LawRetrievalHistoryBeanConverter.class, columnType = String.class)
    private List<CaseRetrievalConditionBean> history;

    @Generated(hash = 1703439574)
    public LawRetrievalHistoryBean() {
    }

    public List<CaseRetrievalConditionBean> getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public void setHistory(List<CaseRetrievalConditionBean> history) {
        this.history = history;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Generated(hash = 1934572208)
    public LawRetrievalHistoryBean(Long id,
            List<CaseRetrievalConditionBean> history) {
        this.id = id;
        this.history = history;
    }


}

/*
 * Wraps a list of CaseAllDetailBean.CaseDocResponseBean in one Serializable object through a
 * public field. The constructor keeps the list reference it is given rather than copying it.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean.attachment;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddAttachmentBean implements Serializable {

    public ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans;

    public AddAttachmentBean(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {
        this.caseDocResponseBeans = caseDocResponseBeans;
    }
}

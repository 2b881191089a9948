/*
 * Models an "auto_worksheet" attachment with header strings (version, acceptor, sessionId, label,
 * params, fileStatus, id), a submitted counter, a hasCommit flag and a list of form fields. Every
 * field has both a getter and a setter, so the submitted state, commit flag or forms can be
 * replaced after parsing. The class implements AttachObject as well as extending BaseTemplate.
 * Each WorksheetForm in the list is built from a keyed object of its own.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

/**
 * 自动创建工单
 */
@AttachName("auto_worksheet")
public class AutoWorksheetTemplate extends BaseTemplate implements AttachObject {

    @AttachTag("version")
    private String version;

    /**
     * submitted is an int, not a boolean, so values other than 0 and 1 can appear. The separate
     * hasCommit boolean is not linked to it by any code here.
     */
    @AttachTag("submitted")
    private int submitted;

    @AttachTag("acceptor")
    private String acceptor;

    @AttachTag("sessionId")
    private String sessionId;

    @AttachTag("label")
    private String label;

    @AttachTag("params")
    private String params;

    @AttachTag("fileStatus")
    private String fileStatus;

    @AttachTag("forms")
    private List<WorksheetForm> forms;

    @AttachTag("id")
    private String id;

    @AttachTag("hasCommit")
    private boolean hasCommit;

    public void setSubmitted(int submitted) {
        this.submitted = submitted;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcceptor() {
        return acceptor;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLabel() {
        return label;
    }

    public String getParams() {
        return params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSubmitted() {
        return submitted;
    }

    public String getVersion() {
        return version;
    }

    public boolean isHasCommit() {
        return hasCommit;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public void setHasCommit(boolean hasCommit) {
        this.hasCommit = hasCommit;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public List<WorksheetForm> getForms() {
        return forms;
    }

    public String getId() {
        return id;
    }

    public void setForms(List<WorksheetForm> forms) {
        this.forms = forms;
    }

    /**
     * Holds one form field. label, rank, prefill, hint, id and details are strings, while required
     * and type are raw ints. Unlike BotFormItem there is no isRequired helper, so callers
     * interpret the numbers themselves.
     */
    public static class WorksheetForm implements AttachObject {

        @AttachTag("label")
        private String label;

        @AttachTag("required")
        private int required;
        @AttachTag("type")
        private int type;
        @AttachTag("rank")
        private String rank;
        @AttachTag("prefill")
        private String prefill;
        @AttachTag("hint")
        private String hint;

        @AttachTag("id")
        private String id;
        /**
         * details has a getter but no setter, unlike most sibling fields.
         */
        @AttachTag("details")
        private String details;

        private String note;

        public void setRequired(int required) {
            this.required = required;
        }

        public String getHint() {
            return hint;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
        }

        public int getRequired() {
            return required;
        }

        public String getNote() {
            return note;
        }

        public int getType() {
            return type;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrefill(String prefill) {
            this.prefill = prefill;
        }

        public String getPrefill() {
            return prefill;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getDetails() {
            return details;
        }
    }
}

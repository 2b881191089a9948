/*
 * One question as a list entry: description, publish time, an applyNum string, applyAvatarList and
 * the latest answer, if any. applyNum is kept apart from the avatar list, so nothing ties it to
 * that list's size.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.ask;

import java.util.List;
import java.io.Serializable;

public class AskRepsEntity implements Serializable {
    private String serviceDesc;

    public String getServiceDesc() {
        return serviceDesc;
    }
    private String publishTime;

    public String getPublishTime() {
        return publishTime;
    }
    private LatestAnswerBean latestAnswer;

    public LatestAnswerBean getLatestAnswer() {
        return latestAnswer;
    }
    private String applyNum;

    public String getApplyNum() {
        return applyNum;
    }
    private List<String> applyAvatarList;

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }
    private int id;

    public int getId() {
        return id;
    }

    /**
     * Static nested, so it serializes without an enclosing AskRepsEntity instance; latestAnswer is
     * null when the data has none.
     */
    public static class LatestAnswerBean implements Serializable {
        private String avatar;
        private String lawyerName;
        private String answerContent;

        public String getAvatar() {
            return avatar;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getAnswerContent() {
            return answerContent;
        }
    }
}

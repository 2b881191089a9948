/*
 * Wraps a SmartAnswerVOBean, which holds the answer text and two lists of one-field beans. Every
 * field is read-only and filled by reflective parsing. The wrapped bean and both lists are null
 * when the response omits them, so callers check before reading or iterating.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The smart answer to a question: similar questions and the legal basis it rests on.
 */
public class SmartQaBean implements Serializable {
    private SmartAnswerVOBean smartAnswerVO;

    public SmartAnswerVOBean getSmartAnswerVO() {
        return smartAnswerVO;
    }

    public static class SmartAnswerVOBean implements Serializable {
        private String answer;
        private List<SimilarQuestionBean> similarQuestion;
        private List<LegalBasisListBean> legalBasisList;

        public String getAnswer() {
            return answer;
        }

        public List<SimilarQuestionBean> getSimilarQuestion() {
            return similarQuestion;
        }

        public List<LegalBasisListBean> getLegalBasisList() {
            return legalBasisList;
        }

        public static class SimilarQuestionBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }
        }

        /**
         * One legal provision; open tells whether its full text is expanded.
         */
        public static class LegalBasisListBean implements Serializable {
            private String content;
            /**
             * With no setter, this only reflects the parsed value, and it is false when the field
             * is absent.
             */
            private boolean open;

            public String getContent() {
                return content;
            }

            public boolean isOpen() {
                return open;
            }
        }
    }
}

/*
 * Attachment under flag 60 for a robot reply: the question asked, an optional answer label, a JSON
 * answer list, an operator hint and evaluation state. afterParse reads the session id from the raw
 * payload and turns answer_list into RobotQuestion objects. buildJson writes the session id back
 * only for builds where send is false. toDisplayString joins the label, answers and hint into
 * plain text, while toSummary returns a fixed tag.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.model.RobotQuestion;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Displayable;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@AttachFlag(60)
public class RobotAnswerAttach extends Attachment implements Displayable {

    @AttachTag("question")
    private String question;

    @AttachTag("question_type")
    private int questionType;

    @AttachTag("answer_type")
    private int answerType;

    @AttachTag("answer_label")
    private String answerLabel;

    @AttachTag("answer_list")
    private String answerList;

    @AttachTag("answer_flag")
    private int answerFlag;

    @AttachTag("operator_hint_desc")
    private String operatorHintDesc;

    @AttachTag("evaluation")
    private int evaluation;

    @AttachTag("evaluation_reason")
    private int evaluationReason;

    @AttachTag("evaluation_content")
    private String evaluationContent;

    @AttachTag("evaluation_guide")
    private String evaluationGuide;

    @AttachTag("transferRgType")
    private int transferRgType;

    /**
     * Untagged, so parseAnswers reads it by hand from the sessionid key, and buildJson adds it
     * only when send is false.
     */
    private long sessionId;

    /**
     * Derived from answerList during parsing; it stays null when answerList is null or empty.
     */
    private List<RobotQuestion> robotQuestions;

    /**
     * parseAnswers relies on answerList already holding the payload's answer_list string when this
     * is called.
     */
    @Override
    protected void afterParse(JSONObject json) {
        parseAnswers(json);
    }

    protected void parseAnswers(JSONObject json) {
        sessionId = JSONHelper.getLong(json, "sessionid");
        // A null or empty answerList skips parsing entirely and leaves robotQuestions untouched.
        JSONArray answers = TextUtils.isEmpty(this.answerList) ? null : JSONHelper.parseArray(this.answerList);
        if (answers != null) {
            // Capacity is the raw array length, but entries that are not JSON objects are dropped,
            // so the list can end up shorter.
            this.robotQuestions = new ArrayList<>(answers.length());
            for (int i = 0; i < answers.length(); i ++) {
                JSONObject item = JSONHelper.getJsonObject(answers, i);
                if (item != null) {
                    RobotQuestion robotQuestion = new RobotQuestion();
                    // Example: item {"id":5,"question":"Q","answer":"A","answer_flag":0} becomes a
                    // RobotQuestion with id 5, question Q, answer A and flag 0.
                    robotQuestion.id = JSONHelper.getLong(item, "id");
                    robotQuestion.question = JSONHelper.getString(item, "question");
                    robotQuestion.answer = JSONHelper.getString(item, "answer");
                    robotQuestion.answer_flag = JSONHelper.getInt(item, "answer_flag");
                    this.robotQuestions.add(robotQuestion);
                }
            }
        }
    }

    @Override
    protected JSONObject buildJson(boolean send) {
        JSONObject jsonObject = super.buildJson(send);
        // The session id goes into the JSON only when send is false; when send is true it is left
        // out.
        if (!send) {
            JSONHelper.put(jsonObject, "sessionid", sessionId);
        }
        return jsonObject;
    }

    /**
     * True only when evaluationReason is 1; every other value, including 0, gives false.
     */
    public boolean isEvaluationReasonFlagged() {
        return evaluationReason == 1;
    }

    public String getAnswerLabel() {
        return answerLabel;
    }

    public int getAnswerType() {
        return answerType;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public String getOperatorHintDesc() {
        return operatorHintDesc;
    }

    public String getAnswerList() {
        return answerList;
    }

    public String getQuestion() {
        return question;
    }

    public List<RobotQuestion> getRobotQuestions() {
        return robotQuestions;
    }

    public int getQuestionType() {
        return questionType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getTransferRgType() {
        return transferRgType;
    }

    /**
     * Tests bit value 2 of answerFlag: 2 or 3 give true, while 0, 1 or 4 give false.
     */
    public boolean isAnswerFlagSet() {
        // 第二位为1时，转人工提示按富文本处理
        return ((answerFlag & 2) == 2);
    }

    public boolean isHtmlEnabled() {
        return true;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    /**
     * Uses the payload's guide text when it is non-empty, otherwise the string resource
     * ysf_message_robot_evaluation_guide; context is only touched on that fallback path.
     */
    public String getEvaluationGuide(Context context) {
        return TextUtils.isEmpty(evaluationGuide) ? context.getString(R
                .string.ysf_message_robot_evaluation_guide) : evaluationGuide;
    }

    public boolean isDisplayable() {
        return true;
    }

    @Override
    public String toDisplayString(Context context) {
        StringBuilder content = new StringBuilder();
        // A single answer with no label is shown as the answer text itself; for example, an empty
        // label and one item answered "<b>Yes</b>" give the plain text of that HTML.
        if (TextUtils.isEmpty(answerLabel) && robotQuestions != null && robotQuestions.size() == 1) {
            if (isHtmlEnabled()) {
                content.append(HtmlEx.toPlainText(robotQuestions.get(0).answer));
            } else {
                content.append(robotQuestions.get(0).answer);
            }
        } else {
            // Otherwise the label, if present, comes first, and each question follows after a
            // CRLF. With no label the text therefore starts with CRLF, and with no label and no
            // list it stays empty.
            if (!TextUtils.isEmpty(answerLabel)) {
                if (isHtmlEnabled()) {
                    content.append(HtmlEx.toPlainText(answerLabel));
                } else {
                    content.append(answerLabel);
                }
            }
            if (robotQuestions != null) {
                for (RobotQuestion robotQuestion : robotQuestions) {
                    // This branch lists only question texts, not their answers, and does not
                    // convert them from HTML.
                    content.append("\r\n").append(robotQuestion.question);
                }
            }
        }
        // The operator hint is appended last, with a CRLF separator only when some text comes
        // before it.
        if (!TextUtils.isEmpty(operatorHintDesc))  {
            if (content.length() > 0) {
                content.append("\r\n");
            }
            // Whether the hint is stripped of HTML depends on isAnswerFlagSet, not on
            // isHtmlEnabled as for the label and answer.
            if (isAnswerFlagSet()) {
                content.append(HtmlEx.toPlainText(operatorHintDesc));
            } else {
                content.append(operatorHintDesc);
            }
        }
        // The combined text goes through EmojiParser.parse with a null third argument, and the
        // result is turned back into a String.
        return EmojiParser.parse(context, content.toString(), (String) null).toString();
    }

    @Override
    public String toSummary() {
        // A fixed label regardless of content, so previews never show the answer text.
        return "[机器人回复]";
    }

    /**
     * Sets the id that buildJson writes for builds where send is false.
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}

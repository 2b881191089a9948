/*
 * Renders a leave-message the user sent from this device as a bubble that lists the form fields
 * they filled in. findContentViews must run first to set the label, the row container and the
 * bubble layout. bindContent then parses the attachment's fields JSON array and inflates one row
 * per displayable field into the container. Rows from any earlier bind are cleared before new ones
 * are added.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.LeaveMessageAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveMsgLocalViewHolder extends BaseMessageViewHolder {

    private LeaveMessageAttachment attachment;
    private TextView label;
    private LinearLayout fieldsContainer, contentLayout3;

    private void addLeaveMsgField(JSONObject field) {
        // Fields with an empty name, an empty value or the literal placeholder value shown here
        // get no row.
        if (TextUtils.isEmpty(JSONHelper.getString(field, "fieldName"))
                || TextUtils.isEmpty(JSONHelper.getString(field, "fieldValue"))
                || "请选择".equals(JSONHelper.getString(field, "fieldValue"))) {
            return;
        }
        // Inflated without a parent, so the row takes its layout params from fieldsContainer when
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.ysf_item_vh_leave_msg_local, null);
        TextView fieldName = (TextView) view.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_name);
        TextView fieldValue = (TextView) view.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_value);

        // Names longer than five characters are cut to their first four plus "..."; a
        // six-character name shows four characters and the ellipsis, a five-character name stays
        // whole, and a full-width colon is appended.
        fieldName.setText((JSONHelper.getString(field, "fieldName").length() > 5 ? JSONHelper.getString(field, "fieldName").substring(0, 4) + "..." : JSONHelper.getString(field, "fieldName")) + "：");

        // fieldId 为 -4 时字段值是文件列表
        if (JSONHelper.getInt(field, "fieldId") == -4) {
            // Each array entry becomes a numbered file label on its own line, e.g. three files
            // give three lines numbered 1 to 3; an empty array gives empty text.
            StringBuilder value = new StringBuilder();
            JSONArray jsonArray = JSONHelper.getJSONArray(field, "fieldValue");
            for (int i = 0; i < jsonArray.length(); i++) {
                value.append("文件" + (i + 1));
                if (i != jsonArray.length() - 1) {
                    value.append("\n");
                }
            }
            fieldValue.setText(value.toString());
        } else {
            fieldValue.setText(JSONHelper.getString(field, "fieldValue"));
        }

        fieldsContainer.addView(view);
    }


    private int layoutMessageBody() {
        // Returns a drawable resource id, applied to contentLayout3 in bindContent.
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    @Override
    protected int getRightBackground() {
        return 0;
    }

    @Override
    protected void bindContent() {
        contentLayout3.setBackgroundResource(layoutMessageBody());
        // Applied after the background is set so the filter acts on the new drawable.
        UIConfigManager.getInstance().applyBackgroundFilter(contentLayout3);

        attachment = (LeaveMessageAttachment) message.getAttachment();
        label.setText(R.string.ysf_leave_msg_my_leave_msg);
        // Clears rows left from an earlier bind of this holder so fields are not duplicated.
        fieldsContainer.removeAllViews();
        // An empty or missing fields JSON leaves the container empty and shows only the label.
        if (!TextUtils.isEmpty(attachment.getFieldsJson())) {
            JSONArray jsonArray = JSONHelper.parseArray(attachment.getFieldsJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                addLeaveMsgField(JSONHelper.getJsonObject(jsonArray, i));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_viewholder_leave_msg_local;
    }

    @Override
    protected void findContentViews() {
        label = (TextView) findView(R.id.ysf_tv_leave_msg_local_label);
        fieldsContainer = (LinearLayout) findView(R.id.ysf_vh_leave_msg_local_parent);
        contentLayout3 = (LinearLayout) findViewById(R.id.ysf_ll_vh_leave_msg_parent);
    }

}

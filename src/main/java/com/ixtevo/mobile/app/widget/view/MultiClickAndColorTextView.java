/*
 * Renders a list of names as one line of text with separators. Names of five or more characters
 * become links that open EnterpriseDetailActivity with the key number at the same index.
 * Afterwards, every character that appears in AppConfig.appChannel is recolored. Callers set both
 * lists through setList and setKeyNosList and then call refreshClickableText, which does nothing
 * while either list is null or empty. The lists are paired by position, and a name's link carries
 * keyNos.get(i).
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.minevan.base.app.AppConfig;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//高亮 多点击
public class MultiClickAndColorTextView extends AppCompatTextView {
    /**
     * Kept for the click intent. The three-argument constructor sets it, and every other
     * constructor chains to that one.
     */
    private Context context;
    private List<String> names;
    private List<String> keyNos;

    public MultiClickAndColorTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public void setKeyNosList(List<String> list) {
        keyNos = list;
    }

    public void setList(List<String> list) {
        names = list;
    }

    public void refreshClickableText() {
        // Both lists must be non-empty. keyNos is then read at each index of names, so it must be
        // at least as long as names.
        if (names == null || names.size() <= 0 || keyNos == null || keyNos.size() <= 0) {
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            String keyNo = keyNos.get(i);
            // An empty name is skipped together with its separator. So if the last name is empty,
            // the text ends with the " 、 " that followed the previous name.
            if (!TextUtils.isEmpty(name)) {
                // 单独为每个名字添加可点击的 SpannableString
                if (name.length() >= 5) {
                    SpannableString clickableSpan = makeClickableSpan(name, keyNo);
                    spannableStringBuilder.append(clickableSpan);
                } else {
                    spannableStringBuilder.append(name);
                }
                // 如果不是最后一个名字，追加分隔符
                if (i != names.size() - 1) {
                    spannableStringBuilder.append(" 、 ");
                } else {
                    // 如果是最后一个名字，追加空格
                    spannableStringBuilder.append(" ");
                }
            }
        }

        // 高亮字符
        colorKeywords(spannableStringBuilder);

        // 设置最终构建的 SpannableStringBuilder 到 TextView
        this.setText(spannableStringBuilder);
        // 设置为可点击
        this.setMovementMethod(new LinkMovementMethod());
    }

    public MultiClickAndColorTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MultiClickAndColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    /**
     * 创建可点击的 SpannableString
     */
    public SpannableString makeClickableSpan(final String name, final String keyNo) {
        SpannableString spannableString = new SpannableString(name);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理跳转
                Intent intent = new Intent(context, EnterpriseDetailActivity.class);
                intent.putExtra("compName", name); // 公司名称
                intent.putExtra("keyNo", keyNo); // 公司ID
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0265D9")); // 设置可点击文本的颜色为蓝色
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 替换匹配的字符颜色
    public void colorKeywords(SpannableStringBuilder spannableStringBuilder) {
        if (!TextUtils.isEmpty(AppConfig.appChannel)) {
            String[] keywords = new String[AppConfig.appChannel.length()];
            for (int i = 0; i < AppConfig.appChannel.length(); i++) {
                keywords[i] = "" + AppConfig.appChannel.charAt(i); // 将每个字符转换为字符串
            }

            // 处理每个关键词
            for (String keyword : keywords) {
                // 使用正则表达式匹配动态关键词
                String regex = Pattern.quote(keyword); // 使用 Pattern.quote 防止特殊字符引起的正则表达式问题
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(spannableStringBuilder);

                // 遍历所有匹配项
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    // 设置关键词的颜色
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C67878")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}

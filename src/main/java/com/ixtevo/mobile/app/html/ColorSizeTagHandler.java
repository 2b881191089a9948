/*
 * Sets text color and pixel size from the attributes of one custom HTML tag, working as a
 * TagHandler during Html.fromHtml parsing. For each matching tag, handleTag reads the parser's
 * current attributes through reflection into a shared map. On the opening tag it records where the
 * tag's text starts in the output; on the closing tag it records where it ends and adds the spans.
 * The offsets and map belong to the instance, so one instance should serve a single parse at a
 * time.
 */
package com.ixtevo.mobile.app.html;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

/**
 * html标签解析器，为指定标签里面的内容应用color和size属性。
 */
public class ColorSizeTagHandler implements Html.TagHandler {
    //这两个标签指示在text里面哪一个区域为需要设置样式的位置
    private int startOffset = 0;
    /**
     * The span runs from startOffset to endOffset. Because there is only one pair, a nested target
     * tag's opening overwrites the outer tag's start.
     */
    private int endOffset = 0;
    /**
     * Tags are matched against this name ignoring case.
     */
    private String targetTag;

    public ColorSizeTagHandler(String targetTag) {
        this.targetTag = targetTag;
    }

    /**
     * 应为标签开始和标签结束的时候将执行不同的操作，所以需要判断标签的辩题
     *
     * @param opening   判断是否为开始的标签
     * @param tag       标签内容
     * @param output    输出的文本
     * @param xmlReader 用于读取标签属性
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        //判断是否为指定的标签
        if (tag.equalsIgnoreCase(this.targetTag)) {
            //将标签里面的属性读取进来，只能通过反射来读取
            if (opening) {
                attributes.clear();
            }
            // This also runs for closing tags, and anything it reads then is merged into the map
            // before applySpans uses it.
            readAttributes(xmlReader);
            if (opening) {
                //如果时候开始，则记录开始标签，进而获得标签里面内容的位置
                recordStart(tag, output, xmlReader);
            } else {
                //应用属性
                applySpans(tag, output, xmlReader);
            }
        }
    }

    /**
     * 记录需要进行样式设置的区域
     */
    public void recordStart(String tag, Editable output, XMLReader xmlReader) {
        // The output length at the opening tag is where the tag's inner text will begin.
        this.startOffset = output.length();
    }

    /**
     * 在输出中 设置我们自己定义的标签
     */
    public void applySpans(String tag, Editable output, XMLReader xmlReader) {
        endOffset = output.length();
        String color = attributes.get("color");
        String size = attributes.get("size");
        if (size != null) {
            // Turns "14px" into "14"; a value without px stays whole. A value like "14.5" still
            // fails Integer.parseInt below and is not caught here.
            size = size.split("px")[0];
        }

        //标签可以没有颜色属性
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a named color and throws for anything
            // else. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the
            // span.
            output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(size)) {
            // AbsoluteSizeSpan(int) treats the number as pixels, so "14px" gives 14-pixel text.
            output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size)), startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 通过反射从解析器当前元素的属性列表里读取属性
     */
    private void readAttributes(XMLReader xmlReader) {
        try {
            // Any failure in this chain, such as a missing field, falls into the empty catch. The
            // map then stays as it was, and a freshly opened tag gets no spans.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            //每个属性占5个位置，第2个为属性名，第5个为属性值
            for (int i = 0; i < len; i++) {
                // With two attributes, the names are at indexes 1 and 6 and the values at 4 and 9.
                // A repeated name keeps its last value.
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Entries are cleared when an opening target tag arrives, so keys do not carry over to the next tag.
     */
    final HashMap<String, String> attributes = new HashMap<>();
}

/*
 * Models a "pair" attachment as a label and a list of lists of DetailRow. These are the same
 * two-cell left/right rows as in DetailViewTemplate's detail section, but without that section's
 * wrapper or a thumbnail.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.DetailViewTemplate.DetailSection;

import java.util.List;

/**
 * 键值对详情
 */
@AttachName("pair")
public class PairListTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;

    @AttachTag("list")
    private List<List<DetailSection.DetailRow>> list;


    public String getLabel() {
        return label;
    }

    public List<List<DetailSection.DetailRow>> getList() {
        return list;
    }
}

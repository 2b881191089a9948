/*
 * Binds one record row whose layout depends on the record's type string. Types 1 to 3 show only
 * the company name. Types 4 to 8 show plaintiff and defendant under labels that vary by type. Type
 * 9 shows the company name plus a time line. Below that, a tag flow lists the record's tags,
 * coloured by type and tag text, or is hidden when there are none.
 */
package com.ixtevo.mobile.app.ui.main.adapter.anyuan;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AnyuanSusongViewHolder extends BaseViewHolder<AnyuanDetailReps> {

	private Activity activity;

	private TextView titleView;
	private TextView subtitleView;
	private TextView thirdView;

	private TagFlowLayout tagLayout;

	/**
	 * Separator shown for types 4 to 9, which have a second or third line, and hidden for types 1
	 * to 3.
	 */
	private View dividerView;

	public AnyuanSusongViewHolder(ViewGroup parent, Activity activity) {
		super(parent, R.layout.item_anyuan_susong_layout);
		this.activity=activity;
		titleView = $(R.id.t1);
		subtitleView = $(R.id.t2);
		thirdView = $(R.id.t3);
		dividerView=$(R.id.xian);
		tagLayout = $(com.netease.nim.uikit.R.id.tagFlow);
	}

	@Override
	public void setData(AnyuanDetailReps data) {
		super.setData(data);
		if(data!=null){

			// the visible rows and their labels depend on the record type
			switch (data.getType()) {
				case "1":
					titleView.setText(Html.fromHtml("<strong><font color='#242A32'>"+data.getCompanyName()+"</font></strong>"));
					subtitleView.setVisibility(View.GONE);
					thirdView.setVisibility(View.GONE);
					dividerView.setVisibility(View.GONE);
					break;
				case "2":
					titleView.setText(Html.fromHtml("<strong><font color='#242A32'>"+data.getCompanyName()+"</font></strong>"));
					subtitleView.setVisibility(View.GONE);
					thirdView.setVisibility(View.GONE);
					dividerView.setVisibility(View.GONE);

					break;
				case "3":
					titleView.setText(Html.fromHtml("<strong><font color='#242A32'>"+data.getCompanyName()+"</font></strong>"));
					subtitleView.setVisibility(View.GONE);
					thirdView.setVisibility(View.GONE);
					dividerView.setVisibility(View.GONE);
					break;
				case "4":
					// Types 4 and 5 share one layout: plaintiff on the first line and defendant on
					// the second, each after a grey label.
					case "5":
					titleView.setText(Html.fromHtml("<font color='#919498'>原告: </font><strong><font color='#242A32'>"+data.getPlaintiff()+"</font></strong>"));
					subtitleView.setText(Html.fromHtml("<font color='#919498'>被告: </font><strong><font color='#242A32'>"+data.getDefendant()+"</font></strong>"));

					subtitleView.setVisibility(View.VISIBLE);
					dividerView.setVisibility(View.VISIBLE);
					thirdView.setVisibility(View.GONE);
					break;
				case "6":
					titleView.setText(Html.fromHtml("<font color='#919498'>申请执行人: </font><strong><font color='#242A32'>"+data.getPlaintiff()+"</font></strong>"));
					// The &#160; entities are non-breaking spaces placed between the label's
					// characters, and the &#12288; in the case below is a full-width space;
					// Html.fromHtml decodes both.
					subtitleView.setText(Html.fromHtml("<font color='#919498'>被&#160;执&#160;行&#160;人: </font><strong><font color='#242A32'>"+data.getDefendant()+"</font></strong>"));

					subtitleView.setVisibility(View.VISIBLE);
					dividerView.setVisibility(View.VISIBLE);
					thirdView.setVisibility(View.GONE);
					break;
				case "7":
				case "8":
					titleView.setText(Html.fromHtml("<font color='#919498'>原&#12288;告: </font><strong><font color='#242A32'>"+data.getPlaintiff()+"</font></strong>"));
					subtitleView.setText(Html.fromHtml("<font color='#919498'>当事人: </font><strong><font color='#242A32'>"+data.getDefendant()+"</font></strong>"));

					subtitleView.setVisibility(View.VISIBLE);
					dividerView.setVisibility(View.VISIBLE);
					thirdView.setVisibility(View.GONE);
					break;
				case "9":
					titleView.setText(Html.fromHtml("<strong><font color='#242A32'>"+data.getCompanyName()+"</font></strong>"));
					// Type 9 uses the third line for the dynamic time instead of a second party.
					thirdView.setText("公告时间：" +data.getDynamicTime());

					thirdView.setVisibility(View.VISIBLE);
					dividerView.setVisibility(View.VISIBLE);
					subtitleView.setVisibility(View.GONE);
					break;
			}

			// An empty tag list hides the flow layout. Otherwise a fresh adapter is set and the
			// layout is made visible again, since an earlier bind may have hidden it.
			if(StringUtils.isListEmpty(data.getTagList())){
				tagLayout.setVisibility(View.GONE);
			}else {
				tagLayout.setAdapter(new TagAdapter<String>(data.getTagList()) {
					@Override
					public View getView(FlowLayout parent, int position, String s) {
						TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.anyuan_tabflow_tv,
								tagLayout, false);


						// A type 2 record's tag matching the first literal turns red, and a type 3
						// record's tag matching either of the next two literals turns green; every
						// other tag keeps the neutral style.
						if("2".equals(data.getType()) && "公司注销".equals(s)){
							tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_c22323);
							tv.setTextColor(Color.parseColor("#c22323"));
						}else if("3".equals(data.getType()) && ("利好消息".equals(s)||"财产线索".equals(s))){
							tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_0ca980);
							tv.setTextColor(Color.parseColor("#0ca980"));
						}else {
							tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
							tv.setTextColor(Color.parseColor("#242A32"));
						}

						// The plain float overload sets the size in scaled pixels.
						tv.setTextSize(10);
						tv.setText(s);
						return tv;
					}
				});

				tagLayout.setVisibility(View.VISIBLE);
			}

		}

	}
}

/*
 * Binds a creditor entry to a row: the company name, a flow of tag labels, and a phone button that
 * hands the bound entry back through the callback given at construction. The callback may be null,
 * in which case taps do nothing. Null data leaves the row as it was.
 */
package com.ixtevo.mobile.app.ui.main.adapter.anyuan;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AnyuanCreditorViewHolder extends BaseViewHolder<AnyuanDetailReps.CreditorDTOListBean> {

	private TextView nameView;
	private ImageView telButton;
	private TagFlowLayout tagLayout;

	private Activity activity;

	private CreditorTelClickListener listener;

	public AnyuanCreditorViewHolder(ViewGroup parent, Activity activity, CreditorTelClickListener listener) {
		super(parent, R.layout.item_qiye_zhaiquanren_layout);
		this.activity=activity;
		this.listener=listener;
		nameView = $(R.id.name);
		telButton = $(R.id.telBtn);
		tagLayout = $(com.netease.nim.uikit.R.id.tagFlow);
	}

	@Override
	public void setData(AnyuanDetailReps.CreditorDTOListBean data) {
		super.setData(data);

		if(data!=null){

			nameView.setText(data.getCompanyName());

			// A new tag adapter is attached on every bind, so the tags always match the current
			// entry; every tag gets the same neutral background and dark text.
			tagLayout.setAdapter(new TagAdapter<String>(data.getTagList()) {
				@Override
				public View getView(FlowLayout parent, int position, String s) {
					TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.anyuan_tabflow_tv,
							tagLayout, false);

					tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
					tv.setTextColor(Color.parseColor("#242A32"));

					tv.setText(s);
					return tv;
				}
			});


			// The lambda captures this bind's data and replaces any earlier listener, so a
			// recycled holder reports the entry it currently shows.
			telButton.setOnClickListener(v->{
				if(listener!=null){
					listener.onTelClick(data);
				}
			});

		}

	}


	/**
	 * Receives the creditor entry whose phone button was tapped.
	 */
	public interface CreditorTelClickListener{
		void onTelClick(AnyuanDetailReps.CreditorDTOListBean bean);
	}

}

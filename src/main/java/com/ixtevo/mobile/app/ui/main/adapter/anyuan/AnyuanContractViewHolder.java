/*
 * Binds one contact string per row, showing it as a phone number, email or address according to
 * the type fixed at construction. Lawyer sessions see the raw value. Other sessions see a masked
 * form: phones go through the string utility, and emails are cut to their first three characters.
 */
package com.ixtevo.mobile.app.ui.main.adapter.anyuan;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;

public class AnyuanContractViewHolder extends BaseViewHolder<String> {

	/**
	 * 1 is phone, 2 is email and 3 is address, judged by the icon each branch sets; any other
	 * value binds nothing.
	 */
	private int contentType;
	private TextView contentView;
	private Activity activity;

	public AnyuanContractViewHolder(ViewGroup parent,Activity activity,int type) {
		super(parent, R.layout.item_anyuan_contract_layout);
		this.activity=activity;
		this.contentType=type;
		contentView = (TextView) $(com.common.lib.R.id.content);
	}

	@Override
	public void setData(String data) {
		super.setData(data);

		// Null or empty data skips every update, so the view keeps its earlier text and icon.
		if(!TextUtils.isEmpty(data)){
			if(contentType==1){
				if(UserSessionManager.getInstance().isLawyer()){
					contentView.setText(data);
				}else {
					contentView.setText(StringUtils.maskPhoneNumber(data));
				}
				contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_anyuan_small_phone), null, null, null);
			}else if(contentType==2){
				try {
					if(UserSessionManager.getInstance().isLawyer()){
						contentView.setText(data);
					}else {
						contentView.setText(data.substring(0, 3)+"****");
					}
					contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_anyuan_small_email), null, null, null);
				}catch (Exception e){
					contentView.setText("****");
					contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_anyuan_small_email), null, null, null);
				}
			}else if(contentType==3){
				contentView.setText(data);
				contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_anyuan_small_address), null, null, null);
			}
		}

	}
}

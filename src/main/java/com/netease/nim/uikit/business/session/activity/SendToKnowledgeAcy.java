/*
 * Provides a form for adding a knowledge entry: the user picks a category from a two-level picker,
 * enters a title and content, and the entry is posted to the server. initData triggers
 * getKnowledgeCategory, which fills the first list. Tapping a first-level row loads its children
 * into the second list. Tapping a child stores categoryId, writes the name into t2 and hides the
 * picker panel ll_condition. The add button validates the fields, builds postBodyBean from
 * categoryId and the two inputs, and calls addKnowledge, which closes the screen when the post
 * succeeds.
 */
package com.netease.nim.uikit.business.session.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.KnowledgeCategoryAdapter;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.KnowledgeIdentity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

public class SendToKnowledgeAcy extends BaseActivity{

	private TextView t2,name;
	private EditText et,et2;
	private RLinearLayout addBtn;
	private ImageView iv_title_left;
	private LinearLayout ll_condition;
	private RecyclerView categoryRec1;
	private RecyclerView categoryRec2;
	/**
	 * Holds the last non-empty top-level category list returned by the server; each entry's
	 * children feed the second list.
	 */
	private List<KnowledgeIdentity> categoryList;
	private KnowledgeCategoryAdapter adapter1;
	private KnowledgeCategoryAdapter adapter2;
	/**
	 * Set only when a second-level item is tapped and stays 0 until then; validation checks t2's
	 * text rather than this value.
	 */
	private long categoryId;
	/**
	 * Rebuilt on every valid add tap and read by addKnowledge, so it must be filled before that
	 * call.
	 */
	private KnowledgeIdentity postBodyBean;
	private View null_view;

	/**
	 * Posts postBodyBean through IMService with IO-to-main threading, bound to this screen's
	 * lifecycle; a failure does nothing, so the form stays open with its input intact.
	 */
	private void addKnowledge() {
		HttpClientManager.getInstance()
				.createService(IMService.class)
				.addKnowledge(postBodyBean)
				.compose(RxTransformers.singleIoToMain())
				.compose(bindToLife())
				.subscribe(new IMRetrofitObserver<Object>() {
					@Override
					public void onDataCallback(Object o) {
						ToastHelper2.showToast("知识点添加成功");
						finish();
					}

					// An empty response body is treated as success as well, with the same toast
					// and close.
					@Override
					public void onNullDataCallBack() {
						ToastHelper2.showToast("知识点添加成功");
						finish();
					}

					@Override
					public void onFailure(Throwable e, String errorMsg) {

					}
				});
	}

	/**
	 * Loads the category tree; adapter1 must already exist when the response arrives, which
	 * initRecy ensures when it has run.
	 */
	private void getKnowledgeCategory() {
		HttpClientManager.getInstance()
				.createService(IMService.class)
				.getKnowledgeCategory()
				.compose(RxTransformers.singleIoToMain())
				.compose(bindToLife())
				.subscribe(new IMRetrofitObserver<List<KnowledgeIdentity>>() {
					@Override
					public void onDataCallback(List<KnowledgeIdentity> list) {
						// A null or empty result leaves the current first-level list unchanged.
						if(list != null && list.size() > 0) {
							categoryList = list;
							adapter1.setNewData(categoryList);
						}
					}

					@Override
					public void onFailure(Throwable e, String errorMsg) {

					}

					@Override
					public void onNullDataCallBack() {

					}
				});
	}

	/**
	 * Both lists start without data: adapter1 shows top-level categories and adapter2 the children
	 * of the tapped one.
	 */
	private void initRecy() {
		categoryRec1.setLayoutManager(new LinearLayoutManager(this));
		categoryRec2.setLayoutManager(new LinearLayoutManager(this));
		adapter1 = new KnowledgeCategoryAdapter(categoryRec1,null,0);
		adapter2 = new KnowledgeCategoryAdapter(categoryRec2,null,1);
		categoryRec1.setAdapter(adapter1);
		categoryRec2.setAdapter(adapter2);

		// Single selection: every row's flag is cleared, then only the tapped row is flagged and
		// the list redrawn.
		categoryRec1.addOnItemTouchListener(new OnItemClickListener<KnowledgeCategoryAdapter>() {
			@Override public void onItemClick(KnowledgeCategoryAdapter adapter, View view, int position) {
				List<KnowledgeIdentity> data = adapter.getData();
				for (KnowledgeIdentity datum : data) {
					datum.setInnerLawyer(false);
				}
				data.get(position).setInnerLawyer(true);
				adapter1.notifyDataSetChanged();

				// Clears the children's flags so a child picked under an earlier parent doesn't
				// show as selected when this list is shown again.
				if(data.get(position).getChildren() != null && data.get(position).getChildren().size() > 0){
					for (int i = 0; i < data.get(position).getChildren().size(); i++) {
						data.get(position).getChildren().get(i).setInnerLawyer(false);
					}
				}

				adapter2.setNewData(data.get(position).getChildren());
			}
		});

		categoryRec2.addOnItemTouchListener(new OnItemClickListener<KnowledgeCategoryAdapter>() {
			@Override public void onItemClick(KnowledgeCategoryAdapter adapter, View view, int position) {
				List<KnowledgeIdentity> data = adapter.getData();
				for (KnowledgeIdentity datum : data) {
					datum.setInnerLawyer(false);
				}
				data.get(position).setInnerLawyer(true);
				adapter2.notifyDataSetChanged();

				// Recording the child's name in t2 makes the category check in the add handler
				// pass; the panel closes once a leaf is chosen.
				categoryId = data.get(position).getCategoryId();
				t2.setText(data.get(position).getCategoryName());
				ll_condition.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected int initContentView() {
		return R.layout.acy_send_knowledge;
	}

	@Override
	protected void initData() {
		super.initData();
		getKnowledgeCategory();
	}

	@Override
	protected void initView() {
		t2 = (TextView) findViewById(R.id.t2);
		name = (TextView) findViewById(R.id.name);
		et = (EditText) findViewById(R.id.et);
		et2 = (EditText) findViewById(R.id.et2);
		addBtn = (RLinearLayout) findViewById(R.id.addBtn);
		iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
		ll_condition = (LinearLayout) findViewById(R.id.ll_condition);
		categoryRec1 = (RecyclerView) findViewById(R.id.categoryRec1);
		categoryRec2 = (RecyclerView) findViewById(R.id.categoryRec2);
		null_view = findViewById(R.id.null_view);

		// The shared identity supplies the operator name here and the operator id on submit; if it
		// is null, both stay unset.
		KnowledgeIdentity knowledgeIdentity = AppConfig.knowledgeIdentity;
		if(knowledgeIdentity != null) {
			name.setText(knowledgeIdentity.getOperName());
		}

		initRecy();

		iv_title_left.setOnClickListener(view -> {
			showKeyboard(false);
			ll_condition.setVisibility(View.GONE);
			finish();
		});

		// Tapping the category field opens the picker panel and hides the keyboard so the panel
		// isn't covered.
		t2.setOnClickListener(view -> {
			showKeyboard(false);
			ll_condition.setVisibility(View.VISIBLE);
		});

		// Tapping the area outside the picker dismisses it.
		null_view.setOnClickListener(view -> {
			showKeyboard(false);
			ll_condition.setVisibility(View.GONE);
		});

		addBtn.setOnClickListener(view -> {
			showKeyboard(false);
			ll_condition.setVisibility(View.GONE);
			// Checks run in order (category, title, content) and stop at the first empty one with
			// its own toast, so no request is sent.
			if(TextUtils.isEmpty(t2.getText().toString())) {
				ToastHelper2.showToast("请选择问题分类");
				return;
			}
			if(TextUtils.isEmpty(et.getText().toString())) {
				ToastHelper2.showToast("请输入标题");
				return;
			}
			if(TextUtils.isEmpty(et2.getText().toString())) {
				ToastHelper2.showToast("请填写知识点具体内容");
				return;
			}
			postBodyBean = new KnowledgeIdentity();
			postBodyBean.setCategoryId(categoryId);
			postBodyBean.setContent(et2.getText().toString());
			if(AppConfig.knowledgeIdentity != null) {
				postBodyBean.setOperId(AppConfig.knowledgeIdentity.getOperId());
			}
			postBodyBean.setProblemTitle(et.getText().toString());
			addKnowledge();
		});
	}

	@Override
	public ActivityListener initPresenter() {
		return null;
	}
}

/*
 * Shows a two-column grid of fixed entry cards for a company, built locally as
 * GuardianInterestsBean items, and routes a tap on a card to the matching screen by its title,
 * passing the compName (and for one card the operName) read from the fragment arguments.
 * newInstance must be used to create it so those arguments exist. Of the
 * StrengthContract.StrengthView callbacks, only showStrengthDetail acts, opening a detail screen.
 * captureRecyclerSnapshot draws the list into a bitmap and hands it to the parent fragment;
 * onDestroyView recycles that bitmap under the same lock the hand-off uses.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.KeepWatchItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.TradeAssessmentDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract.StrengthPresenter;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 企业详情中的权益入口：交易风险评估、查老板、查风险、异地尽调、查司法优势
 */
public class KeepWatchFragment extends BaseFragment<StrengthPresenter>
		implements StrengthContract.StrengthView {

	@BindView(R.id.recycler)
	RecyclerView recycler;
	Unbinder unbinder;
	/**
	 * Written by captureRecyclerSnapshot and recycled in onDestroyView; the hand-off to the parent
	 * and the recycle both synchronize on this fragment.
	 */
	private Bitmap snapshot = null;

	/**
	 * The click handler reads both keys back through getArguments(), so a fragment created without
	 * this method would get a null Bundle there.
	 */
	public static KeepWatchFragment newInstance(String compName, String operName) {
		Bundle bundle = new Bundle();
		bundle.putString("compName", compName);
		bundle.putString("operName", operName);
		KeepWatchFragment fragment = new KeepWatchFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_keep_watch;
	}

	/**
	 * The titles double as switch keys in setupList, so changing a title string also means
	 * changing its case. The sixth item, titled 空数据 with empty texts, matches no case, so tapping
	 * it does nothing; in the two-column grid the six items make three full rows.
	 */
	private ArrayList<GuardianInterestsBean> buildInterestItems() {
		ArrayList<GuardianInterestsBean> interestsBeans = new ArrayList<>();
		interestsBeans.add(new GuardianInterestsBean("交易风险评估", "先评估 交易更安全", "多维分析", "识别风险", "去评估"));
		interestsBeans.add(new GuardianInterestsBean("查老板", "老板信息 全面掌握", "关联企业", "深度了解", "去查看"));
		interestsBeans.add(new GuardianInterestsBean("查风险", "企业风险 早知道", "多种风险", "全面了解", "去查看"));
		interestsBeans.add(new GuardianInterestsBean("异地尽调", "足不出户 把事办", "律师承接", "属地优势", "去了解"));
		interestsBeans.add(new GuardianInterestsBean("查司法优势", "对方优势 早规避", "律企关系", "常去法院", "去查看"));
		interestsBeans.add(new GuardianInterestsBean("空数据", "", "", "", ""));
		return interestsBeans;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// Binding must come before setupList because that uses the bound recycler; unbinder is
		// released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		setupList(getActivity(), recycler, buildInterestItems());
	}

	private void setupList(Activity activity, RecyclerView recycler, ArrayList<GuardianInterestsBean> interestsBeans) {
		recycler.setLayoutManager(new GridLayoutManager(activity, 2));
		SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(15.0F));
		itemDecoration.setPaddingStart(true);
		itemDecoration.setPaddingEdgeSide(true);
		RecyclerArrayAdapter<GuardianInterestsBean> adapter = new RecyclerArrayAdapter<GuardianInterestsBean>(activity) {
			@Override
			public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
				return new KeepWatchItemViewHolder(parent, activity);
			}
		};
		recycler.setAdapter(adapter);
		// Dispatch is by the card's title, not its position, so reordering buildInterestItems does
		// not change where a card leads.
		adapter.setOnItemClickListener(position -> {
			GuardianInterestsBean interestsBean = adapter.getItem(position);
			String title = interestsBean.getTitle();
			switch (title) {
				case "交易风险评估":
					Bundle bundle = new Bundle();
					bundle.putString("compName", getArguments().getString("compName"));
					startTargetActivityWithExtras(ApplyTradeAssementActivity.class, bundle);
					break;
				case "查司法优势":
					bundle = new Bundle();
					bundle.putString("compName", getArguments().getString("compName"));
					startTargetActivityWithExtras(JudicialAdvantageListActivity.class, bundle);
					break;
				case "查风险":
					bundle = new Bundle();
					bundle.putString("compName", getArguments().getString("compName"));
					startTargetActivityWithExtras(RiskDetailActivity.class, bundle);
					break;
				case "查老板":
					bundle = new Bundle();
					bundle.putString("compName", getArguments().getString("compName"));
					// A stored operName of "-" is passed on as an empty string; any other value,
					// including null, is passed unchanged.
					bundle.putString("operName", "-".equals(getArguments().getString("operName")) ? "" : getArguments().getString("operName"));
					bundle.putString("title", "详情");
					startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
					break;
				case "异地尽调":
					// This card opens its screen without extras, so the company is not passed.
					startTargetActivity(EntrustListActivity.class);
					break;

			}
		});
		adapter.clear();
		adapter.addAll(interestsBeans);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start and end are paired in onResume and onPause under the same simple class name,
		// so the page is tracked only while the fragment is resumed.
		MobclickAgent.onPageStart(KeepWatchFragment.class.getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(KeepWatchFragment.class.getSimpleName());
	}

	@Override
	public StrengthPresenter createPresenter() {
		return new IndexSearchPresenter(getActivity(),this);
	}

	@Override
	public void showNotice(String cursor) {

	}

	@Override
	public void showStrengthId(Long id) {

	}

	@Override
	public void showStrengthResult(StrengthResultBean bean) {

	}

	@Override
	public void showEnforcedReport(String stringResponseBody) {

	}

	@Override
	public void showMessage(String msg) {

	}

	@Override
	public void showStrengthDetail(StrengthResultBean bean) {
		// The whole result bean is passed as a Serializable extra under the key selectBean.
		Bundle bundle = new Bundle();
		bundle.putSerializable("selectBean", bean);
		startTargetActivityWithExtras(TradeAssessmentDetailActivity.class, bundle);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbind clears recycler, so captureRecyclerSnapshot must not run after this. The bitmap
		// is recycled under the lock so it cannot be freed while the hand-off block is saving it,
		// and nulling it makes that block skip.
		unbinder.unbind();
		synchronized (this) {
			if (snapshot != null) {
				snapshot.recycle();
				snapshot = null;
			}
		}
	}


	/**
	 * 截图：把列表内容画到位图上，交给父页面保存
	 */
	public void captureRecyclerSnapshot() {
		// Sums the heights of the children currently attached to the recycler and paints each one
		// white, so the captured cards have a white background.
		int height = 0;
		for (int i = 0; i < recycler.getChildCount(); i++) {
			height += recycler.getChildAt(i).getHeight();
			recycler.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
		}
		int finalHeight = height;
		Observable.just(recycler).subscribeOn(AndroidSchedulers.mainThread()).map(view -> {
			snapshot = Bitmap.createBitmap(view.getWidth(), finalHeight / 2, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(snapshot);
			view.draw(canvas);
			return canvas;
		}).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(canvas -> {
			synchronized (this) {
				// The parent must be an EnterpriseDetailFragment; any other parent fails the cast.
				if (snapshot != null && !snapshot.isRecycled()) {
					((EnterpriseDetailFragment) getParentFragment()).saveLongPoster(snapshot);
				}
			}
		});
	}
}

/*
 * Shows one question with its answer and lets the user mark whether it solved the problem.
 * initView reads the question id from the intent, and initData shows a loading indicator and asks
 * the presenter for the detail. The presenter replies through showAnswerDetail and, after a vote,
 * through showAnswerSubmitted; the other view callbacks do nothing here.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.CusAnswerContract;
import com.ixtevo.mobile.app.ui.pay.CustomerPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

/**
 * 问题详情，回帖内容
 */
public class CustomerDetailAcy extends BaseActivity<CusAnswerContract.CusAnswerPresenter>
    implements CusAnswerContract.CusAnswerView {

  @BindView(R.id.questionTv)
  TextView questionTv;
  @BindView(R.id.answerTv)
  TextView answerTv;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.iv2)
  ImageView iv2;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.rl_yes)
  RRelativeLayout rlYes;
  @BindView(R.id.rl_no)
  RRelativeLayout rlNo;

  /**
   * Read from the intent extra "id", and -1 when that extra is absent. It is sent with the detail
   * request and with each vote.
   */
  private int questionId;

  @Override public void showAnswerList(List<CusAnswerListReps> answerLists) {

  }

  @Override public void showAnswerSubmitted(Object o) {
    // Once the presenter reports the vote as submitted, both choices stop taking taps, so the
    // result cannot be changed again on this screen.
    rlYes.setEnabled(false);
    rlYes.setClickable(false);
    rlNo.setEnabled(false);
    rlNo.setClickable(false);
    ToastHelper2.showToast("感谢您的反馈");
  }

  @Override protected void initData() {
    super.initData();

    ProgressHelper.showLoading(this);
    mPresenter.answerDetail(questionId);
  }

  @Override protected void initView() {
    ButterKnife.bind(this);
    questionId = getIntent().getIntExtra("id", -1);
  }

  @Override public void showAnswerDetail(CusAnswerListReps answerRep) {
    // A null answer leaves both texts as they were laid out.
    if (answerRep != null) {
      questionTv.setText(answerRep.getQuestion());
      answerTv.setText(answerRep.getAnswer());
    }
  }

  @Override public void showSolveResult(String result) {

  }

  @Override protected int initContentView() {
    return R.layout.acy_customer_detail;
  }

  @Override public CusAnswerContract.CusAnswerPresenter initPresenter() {
    return new CustomerPresenterImpl(this, this);
  }

  @Override public void showTypeList(List<CusTypeReps> typeList) {

  }

  @OnClick({ R.id.rl_yes, R.id.rl_no }) public void onViewClicked(View view) {
    // Highlights the chosen option's icon and label in the accent colour and greys the other
    // option. It then sends the vote as "Y" for the yes row or "N" for the no row.
    switch (view.getId()) {
      case R.id.rl_yes:
        iv1.setImageResource(R.drawable.iv_like_press);
        tv1.setTextColor(Color.parseColor("#E47B13"));
        iv2.setImageResource(R.drawable.iv_like_cant_press);
        tv2.setTextColor(Color.parseColor("#BDBFC1"));
        mPresenter.isSolve(questionId, "Y");
        break;
      case R.id.rl_no:
        iv2.setImageResource(R.drawable.iv_like_press);
        tv2.setTextColor(Color.parseColor("#E47B13"));
        iv1.setImageResource(R.drawable.iv_like_cant_press);
        tv1.setTextColor(Color.parseColor("#BDBFC1"));
        mPresenter.isSolve(questionId, "N");
        break;
    }
  }
}

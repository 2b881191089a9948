/*
 * Runs the AI consult screen. initData asks the presenter for the first page of hot questions, and
 * showHotQa lists them. Any question that is typed and committed, or tapped, goes through ask to
 * getQaDetail, and the reply arrives in showSmartQa. Both replies use the same list view, so an
 * answer's similar questions replace the hot list, and tapping one asks it in turn; the legal
 * basis goes into the second list. The other callbacks of the shared contract do nothing here.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.adapter.AiQaAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.ixtevo.mobile.app.ui.consult.contract.CommonWordsContract;
import com.ixtevo.mobile.app.ui.consult.presenter.ConsultPresenter;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

/**
 * AI consult: the hot questions first; a question typed (or a hot or similar question tapped) gets
 * the smart answer, its similar questions and the legal basis it rests on.
 */
public class AiConsultAcy extends BaseActivity<CommonWordsContract.Presenter> implements CommonWordsContract.View {

    private EditText content;
    private TextView tvAnswer;
    private RecyclerView questionList;
    private RecyclerView legalList;

    @Override
    protected int initContentView() {
        return R.layout.acy_ai_consult;
    }

    @Override
    public CommonWordsContract.Presenter initPresenter() {
        return new ConsultPresenter(this, this);
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle("AI咨询");
        content = findViewById(R.id.content);
        tvAnswer = findViewById(R.id.tvAnswer);
        // The first list holds the hot questions and later the similar questions of each answer;
        // the second holds the legal basis.
        questionList = findViewById(R.id.recycler);
        legalList = findViewById(R.id.recyclerview);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        legalList.setLayoutManager(new LinearLayoutManager(this));
        // The typed text is trimmed before ask, so input of spaces alone counts as empty.
        findViewById(R.id.commit).setOnClickListener(v -> ask(content.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        // Asks for page 1 with 10 items per page; no later page is requested here.
        mPresenter.getHotqaList(1, 10);
    }

    /**
     * Rejects an empty question with a toast. Otherwise it writes the question into the input box,
     * so a tapped hot or similar question looks as if it were typed, then requests its answer.
     */
    private void ask(String question) {
        if (TextUtils.isEmpty(question)) {
            ToastHelper2.showToast("请输入您的问题");
            return;
        }
        content.setText(question);
        mPresenter.getQaDetail(question);
    }

    @Override
    public void showHotQa(BaseBodyBean<HotQaBean> hotQa) {
        // A null reply or a null list leaves the list as it was, without any message.
        if (hotQa == null || hotQa.getDataList() == null) {
            return;
        }
        ArrayList<HotQaBean> hot = hotQa.getDataList();
        // AiQaAdapter gets mode 1 here, mode 2 for similar questions and mode 3 for legal basis.
        AiQaAdapter adapter = new AiQaAdapter(this, hot, 1);
        // The listener reads from the same list the adapter shows, so position indexes the tapped
        // question directly.
        adapter.setOnItemClickListener((view, position) -> ask(hot.get(position).getQuestion()));
        questionList.setAdapter(adapter);
    }

    @Override
    public void showSmartQa(SmartQaBean smartQa) {
        // Without an answer object only this message changes; both lists keep their previous
        // adapters, so the earlier questions stay on screen.
        if (smartQa == null || smartQa.getSmartAnswerVO() == null) {
            tvAnswer.setText("暂无相关解答");
            return;
        }
        SmartQaBean.SmartAnswerVOBean answer = smartQa.getSmartAnswerVO();
        tvAnswer.setText(answer.getAnswer());
        // Copied into new ArrayLists, with null becoming empty, so the adapter and the click
        // listener always get a non-null list.
        ArrayList<SmartQaBean.SmartAnswerVOBean.SimilarQuestionBean> similar = answer.getSimilarQuestion() == null
                ? new ArrayList<>() : new ArrayList<>(answer.getSimilarQuestion());
        AiQaAdapter similarAdapter = new AiQaAdapter(this, similar, 2);
        similarAdapter.setOnItemClickListener((view, position) -> ask(similar.get(position).getContent()));
        // Setting the similar-question adapter drops the hot list, and nothing on this screen
        // loads the hot questions again.
        questionList.setAdapter(similarAdapter);
        legalList.setAdapter(new AiQaAdapter(this, answer.getLegalBasisList() == null
                ? new ArrayList<>() : new ArrayList<>(answer.getLegalBasisList()), 3));
    }

    /**
     * This and the callbacks below belong to the shared contract and are left empty because this
     * screen never triggers them.
     */
    @Override
    public void showCommonWordsList(ArrayList<CommonWordsBean> commonWordsList) {
    }

    @Override
    public void onChangeSortSuccess(Object s) {
    }

    @Override
    public void onAddSuccess(Object s) {
    }

    @Override
    public void onEditSuccess(Object s) {
    }

    @Override
    public void onDelSuccess(Object s) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onLikeSuccess(Object s) {
    }
}

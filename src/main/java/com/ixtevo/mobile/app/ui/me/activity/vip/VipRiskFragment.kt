/*
 * Shows one type of VIP limit usage records. newInstance stores a type string in the arguments,
 * and onViewCreated reads it into transType before it sets up a RecyclerView with an empty view
 * and an adapter, then calls queryVipRiskHistory. That query sends transType to
 * ApiService.queryLimitRecords. A non-null result fills the three summary TextViews and the list;
 * null data, a null body or a failure all go through clearSummary, which blanks them.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.me.bean.vip.UerLimitRecords
import com.ixtevo.mobile.app.ui.me.bean.vip.VipSpecialUserRecordRes
import com.ixtevo.mobile.app.utils.DateUtils
import com.minevan.base.HttpClientManager
import com.minevan.base.model.BaseBean
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.TextViewHelper

import kotlinx.android.synthetic.main.fragment_vip_risk.*

class VipRiskFragment : BaseFragment<IBasePresenter>(){
    // Defaults to "0". onViewCreated overwrites it from the arguments, falling back to "0" when no
    // TYPE entry exists, and queryVipRiskHistory reads it, so it must be set before the query
    // runs.
    var transType:String ?= "0";

    companion object {
        private val typeKey = "TYPE"
        /**
         * Stores paramsType in the arguments Bundle under typeKey so the fragment can read it back
         * after recreation; VipSpecialFragment creates pages with "0" and "1".
         */
        fun newInstance(paramsType:String):VipRiskFragment{
            val fragment = VipRiskFragment();
            val bundle : Bundle = Bundle();
            bundle.putString(getTypeKey(),paramsType );
            fragment.setArguments(bundle)
            return  fragment;
        }
        fun getTypeKey():String{
            return typeKey;
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_risk
    }

    override fun createPresenter(): IBasePresenter? {
        return null
    }

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transType = getArguments()?.getString(typeKey,"0");
        val recyclerview = requireView().findViewById<RecyclerView>(R.id.recyclerview);
        recyclerview.setLayoutManager(LinearLayoutManager(getContext()));
        // Inflated without a parent; the adapter shows it in place of rows whenever its list is
        // empty, including after clearSummary.
        val emptyView: View = LayoutInflater.from(getContext())
            .inflate(R.layout.base_simple_empty, null);
        (emptyView.findViewById(R.id.tv_empty) as TextView).setText("暂无使用记录");
        // Starts with no data; rows arrive only through setNewData in the request callback.
        vipHistoryAdapter = object : BaseQuickAdapter<UerLimitRecords, BaseViewHolder>(R.layout.item_vip_special,null) {
            override fun convert(holder: BaseViewHolder, bean: UerLimitRecords) {
                holder.setText(R.id.item_vip_title,bean.transDesc?:"");
                holder.setText(R.id.item_vip_date, DateUtils.formatIsoDateTime(bean.systemTime?:"","yyyy-MM-dd HH:mm:ss"));
                val desc:String
                val stat:String
                // cdSign picks the branch and the span colour: exactly 0 gives the first colour,
                // and any other value, null included, gives the second.
                val cdSign = bean.cdSign;
                if(cdSign!==null&&cdSign==0){
                    desc = String.format("", bean.transCount);
                    stat = "";
                }else{
                    desc = String.format("", bean.transCount);
                    stat = "";
                }
                holder.setText(R.id.item_vip_desc,desc);
                var itemDescView:TextView = holder.getView<TextView>(R.id.item_vip_desc);
                // The coloured span runs from one past the first occurrence of stat to one before
                // the end of desc; if stat is absent, indexOf returns -1 and the span starts at 0.
                var startIndex = desc.indexOf(stat)+1;
                var endIndex = desc.length-1;
                TextViewHelper.applyColorAndSizeSpan(itemDescView,desc,startIndex ,endIndex,Color.parseColor(if (bean.cdSign == 0) "#ED4033" else "#2EA04F"),1f);
                val itemResultView:TextView = holder.getView<TextView>(R.id.item_vip_result);
                // balance is joined into the text by string concatenation, so a null balance
                // prints as "null"; the span below then runs from one after the found index to the
                // last character but one.
                itemResultView.setText("" + bean.balance + "");
                val result = itemResultView.text.toString();
                val index = result.indexOf("");
                TextViewHelper.applyColorAndSizeSpan(itemResultView, result, index+1, result.length-1, Color.parseColor("#1775F5"), 1f);
            }
        };
        vipHistoryAdapter?.setEmptyView(emptyView);
        recyclerview.setAdapter(vipHistoryAdapter);
        queryVipRiskHistory();
    }
    // Set in onViewCreated; the safe calls in clearSummary and the callback do nothing while it is
    // still null.
    private var vipHistoryAdapter:BaseQuickAdapter<UerLimitRecords, BaseViewHolder> ?= null;
    // Blanks the three summary fields and swaps in an empty list so the empty view appears; used
    // for every outcome except non-null data.
    private fun clearSummary() {
        vip_tv_special_total.setText("");
        vip_tv_special_used.setText("");
        vip_tv_special_reduce.setText("");
        vipHistoryAdapter?.setNewData(listOf());
    }
    /**
     * 风控次数
     */
    private fun queryVipRiskHistory(){
        // Requests with the fixed arguments 1 and 999 plus transType; the call is bound to the
        // fragment's life through bindToLife and passes through RxTransformers.singleIoToMain
        // before the callbacks touch views.
        HttpClientManager
            .getInstance()
            .getService(ApiService::class.java)
            .queryLimitRecords(1,999,transType)
            .compose(bindToLife<BaseBean<VipSpecialUserRecordRes>>())
            .compose(RxTransformers.singleIoToMain<BaseBean<VipSpecialUserRecordRes>>())
            .subscribe(object : HttpObserver<VipSpecialUserRecordRes>() {
                override fun onDataCallback(res: VipSpecialUserRecordRes?) {
                    if (res!=null) {
                        // A null residueCount counts as 0, so consumeCount 3 and residueCount 7
                        // give "10次"; a null consumeCount leaves the let result null, which
                        // concatenation prints as "null".
                        vip_tv_special_total.setText("" + (res.consumeCount?.let { it + (res.residueCount ?: 0) }) + "次");
                        vip_tv_special_used.setText("" + res.consumeCount + "");
                        vip_tv_special_reduce.setText("" + res.residueCount + "");
                        // A null record list becomes an empty one, which shows the empty view.
                        vipHistoryAdapter?.setNewData(res.userLimitRecords?: listOf());
                    } else {
                        clearSummary();
                    }
                }
                override fun onNullDataCallBack() {
                    clearSummary();
                }
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    clearSummary();
                }
            });
    }
    // Only delegates to the base class.
    override fun onDestroyView() {
        super.onDestroyView();
    }
}

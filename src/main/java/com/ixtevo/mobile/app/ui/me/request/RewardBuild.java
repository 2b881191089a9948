/*
 * Wraps the bounty and bank-account endpoints behind a static RewardService proxy, which the first
 * instance creates and later instances share. Most methods forward their arguments unchanged.
 * cancelCollect and collect instead build a one-field JSON body from the reward id. Results come
 * back as Singles, so no request goes out until the caller subscribes.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class RewardBuild {
    private static RewardService mService = null;

    public RewardBuild(){
        if(mService==null){
            mService = HttpClientManager.getInstance().getService(RewardService.class);
        }
    }

    public Single<BaseBean<BankInfoBean>> queryBankAccounts(){
        return mService.queryBankAccounts();
    }

    public Single<BaseBean<Object>> saveBankAccounts(BankInfoBean params){
        return mService.saveBankAccounts(params);
    }

    /**
     * Retrofit drops any filter whose value is null from the query. Each list becomes one repeated
     * parameter per element, so clueTypeList [1, 3] sends clueTypeList=1&clueTypeList=3, and an
     * empty list sends nothing under that name.
     */
    public Single<BaseBean<List<RewardBean>>> getRewardList(List<Integer> clueTypeList,
                                                   String rewardTitle,
                                                   Integer zoneSign,
                                                   Integer emergencySign,
                                                   String orderSign,
                                                   String province,
                                                   String fuzzySearch,
                                                   List<Integer> amtLists,
                                                   Integer userId,
                                                   String pageNum,
                                                   String pageSize){
        return mService.getRewardList(clueTypeList,rewardTitle,zoneSign,emergencySign,orderSign,province,fuzzySearch,amtLists,userId,pageNum,pageSize);
    }

    /**
     * id goes into the path and userId into the query; a null userId is left out.
     */
    public Single<BaseBean<RewardDetailResp>> getRewardDetailInfo(int id,Integer userId){
        return mService.getRewardDetailInfo(id,userId);
    }

    public Single<BaseBean<String>> getRewardDynamicList(int id){
        return mService.getRewardDynamicList(id);
    }

    /**
     * The size comes before the page number here, the reverse of getRewardList, so swapping the
     * arguments asks for the wrong page.
     */
    public Single<BaseBean<List<RewardBean>>> getSubmitted(String pageSize,String pageNum){
        return mService.getSubmitted(pageSize,pageNum);
    }

    public Single<BaseBean<Object>> addApplyReward(RequestRewardBean params){
        return mService.addApplyReward(params);
    }
    //获取我应征的列表
    public Single<BaseBean<List<MyApplyResponse>>> getMyApplysList(int rewardId, int applyUserId){
        return mService.getMyApplysList(rewardId,applyUserId);
    }
    //获取我收藏的列表
    public Single<BaseBean<List<RewardBean>>> getMyFavor(String pageSize, String pageNum){
        return mService.getMyFavor(pageSize,pageNum);
    }

    /**
     * Sends the reward id as the only body field, so rewardId 42 gives {"rewardId":42}. collect
     * below builds the same body for a different endpoint.
     */
    public Single<BaseBean<Object>> cancelCollect(int rewardId){
        JsonObject params = new JsonObject();
        try{
            params.addProperty("rewardId",rewardId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.cancelCollect(params);
    }

    public Single<BaseBean<Object>> collect(int rewardId){
        JsonObject params = new JsonObject();
        try{
            params.addProperty("rewardId",rewardId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.collect(params);
    }
}

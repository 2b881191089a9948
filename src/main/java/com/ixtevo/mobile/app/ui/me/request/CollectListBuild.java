/*
 * Wraps the Retrofit follow-list endpoints so that callers get one Single per page of followed
 * companies, people or lawyers. Every instance shares one static service proxy, which the first
 * constructor call creates. Each getter passes its page arguments straight through and returns the
 * Single, which sends no request until it is subscribed.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class CollectListBuild {

        // 定义一个Service对象
        private static CollectService mService = null;

        public CollectListBuild(){
            // The proxy is static, so only the first instance asks HttpClientManager for it and
            // later instances reuse it.
            if(mService==null){
                mService = HttpClientManager.getInstance().getService(CollectService.class);
            }
        }

        //获取关注的企业
        public Single<BaseBean<List<CollectCompany>>> getGladReportsInfo(String pageNum, String pageSize) {
            return mService.followsEciList(pageNum,pageSize);
        }
        //获取关注的人员
        public Single<BaseBean<List<CollectPerson>>> getPersonListInfo(String pageNum, String pageSize) {
            return mService.followsPersonList(pageNum,pageSize);
        }
        //获取关注的律师
        public Single<BaseBean<List<WatchLawyerListRes>>> getLawyerListInfo(String pageNum, String pageSize) {
            return mService.followsLawyerList(pageNum,pageSize);
        }
}

/*
 * Wraps the contract endpoints. The first instance asks the shared HTTP client manager for a
 * ContractService proxy and keeps it in a static field. Each method forwards its arguments
 * unchanged and returns the server reply as an RxJava Single.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class ContractBuild {

    /**
     * Static, so every instance reuses the one proxy made by the first constructor call; later
     * constructors skip the lookup because the field is no longer null.
     */
    private static ContractService mService;

    public ContractBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(ContractService.class);
        }
    }

    public Single<BaseBean<List<ContractTypeBean>>> getAllType() {
        return mService.getAllType();
    }

    public Single<BaseBean<ContractListBean>> getContractList(String firstLevel, String keyword,
                                                          String secondLevel, int sorted, int pageNum, int pageSize) {
        return mService.getContractList(firstLevel, keyword, secondLevel, sorted, pageNum, pageSize);
    }

    public Single<BaseBean<ContractSampleTypeBean>> getType() {
        return mService.getType();
    }
}

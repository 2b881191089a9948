package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * @Description 新建机构契约类
 */
public interface OrganizationContract {
    //新建机构view类
    interface OrganizationView extends LifecycleView{
        //展示组织机构列表
        void showOrganizationList(List<OrganInfo> organInfos);

        //展示AliOss token
        void showOrganizationOssToken(AliOssResponse entity);

        //展示组织机构提示信息
        void showOrganizationMessage(String message);

        //展示错误内容
        void showOrganizationError(String message);

        //展示机构查询记录
        void showOrganizationLogs(List<OrganInfo> data);
    }

    //数据处理
    interface OrganizationPresenter extends ActivityListener{
        /**
         * Paged organization search; orgType is an int.
         */
        void organization(int pageNum, int pageSize,
                          String province, String city, String county, String name, int orgType);
        void saveOrganization(String address, String guide, String picture, String tels, int lbsId);
        /**
         * Takes no arguments, so it clears every organization query log rather than a single
         * entry.
         */
        void deleteOrganizationLog();
        void organizationLog(int pageNum, int pageSize);
        /**
         * Parameters here are userId and device, as in the lawyer match version.
         */
        void getALiYunOSSToken(String userId, String device);
    }
}

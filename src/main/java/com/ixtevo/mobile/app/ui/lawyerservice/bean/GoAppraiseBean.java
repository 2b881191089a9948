package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 *  评估进入页面传递参数打包类
 */
public class GoAppraiseBean implements Serializable {
}

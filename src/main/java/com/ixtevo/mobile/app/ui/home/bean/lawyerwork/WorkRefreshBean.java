package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class WorkRefreshBean implements Serializable {
}

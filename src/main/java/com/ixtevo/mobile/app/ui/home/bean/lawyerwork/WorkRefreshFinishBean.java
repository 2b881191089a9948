package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class WorkRefreshFinishBean implements Serializable {
}

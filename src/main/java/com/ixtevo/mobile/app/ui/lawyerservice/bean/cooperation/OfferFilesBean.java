package com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation;

import java.io.Serializable;

public class OfferFilesBean implements Serializable {
}

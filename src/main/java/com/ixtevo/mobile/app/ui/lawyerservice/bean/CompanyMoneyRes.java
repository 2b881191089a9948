package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CompanyMoneyRes implements Serializable {
}

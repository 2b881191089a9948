package com.ixtevo.mobile.app.ui.main.activity;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.model.UserLawyerCertifyBean;

// Gson type token for parsing a lawyer certification bean
class LawyerCertifyTypeToken extends TypeToken<UserLawyerCertifyBean> {
  final NewAddClaimsCompanyActivity activity;
  
  LawyerCertifyTypeToken(NewAddClaimsCompanyActivity activity) {
    super();
    this.activity = activity;
  }
}

/*
 * Receives a red-packet result for a RedPackageDialogFragment and stores it, with an amount label,
 * in the fragment's fields; a null result or one without a cost leaves both untouched.
 */
package com.ixtevo.mobile.app.ui.home;

import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;

class RepsAmountListener implements RedPackageHelper.RedPackageCallback {
  final RedPackageDialogFragment fragment;

  RepsAmountListener(RedPackageDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRedPackageResult(RedPackageReps reps) {
    if (reps != null && reps.getCost() != null) {
      fragment.reps = reps;
      // A cost of 100 gives "100元", and any other cost, for example 50, gives "30元".
      if (reps.getCost().intValue() == 100) {
        fragment.amountText = "100元";
      } else {
        fragment.amountText = "30元";
      }
    }
  }
}

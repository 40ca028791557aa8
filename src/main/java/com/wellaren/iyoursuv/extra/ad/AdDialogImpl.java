/*
 * Contract for displaying an AdBean as an ad and handling dismissal.
 */
package com.wellaren.iyoursuv.extra.ad;

import com.wellaren.iyoursuv.model.bean.AdBean;

public interface AdDialogImpl {
  void showAd(AdBean adBean);

  void onDismiss();
}

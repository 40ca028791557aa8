/*
 * One callback that delivers a WelfareHomeResult, on top of NetworkView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.WelfareHomeResult;

public interface WelfareView extends NetworkView {
    void showWelfareHome(WelfareHomeResult welfareHomeResult);
}

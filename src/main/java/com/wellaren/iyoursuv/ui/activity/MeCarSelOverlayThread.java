/*
 * Runnable the letter listener posts to hide the index overlay once its delay has passed.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

class MeCarSelOverlayThread implements Runnable {

    final MeCarSelActivity activity;

    MeCarSelOverlayThread(MeCarSelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mIndexOverlay.setVisibility(View.GONE);
    }

}

/*
 * Jumps the brand list to the first brand under a touched index letter and briefly shows that
 * letter in the overlay.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import com.wellaren.library.view.listview.LetterIndexView;

class MeCarSelLetterIndexListener implements LetterIndexView.OnTouchingLetterChangedListener{

    final MeCarSelActivity activity;

    MeCarSelLetterIndexListener(MeCarSelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(final String letter) {
        // Letters with no entry in mAlphaIndexer are ignored.
        if (activity.mAlphaIndexer.get(letter) != null) {
            int position = activity.mAlphaIndexer.get(letter);
            activity.mCarBrandListview.setSelection(position);
            activity.mIndexOverlay.setText(letter);
            activity.mIndexOverlay.setVisibility(View.VISIBLE);
            // Cancelling the pending hide first keeps the overlay up until 1.5 s after the last
            // letter change.
            activity.mHandler.removeCallbacks(activity.mOverlayThread);
            activity.mHandler.postDelayed(activity.mOverlayThread, 1500);
        }
    }
}

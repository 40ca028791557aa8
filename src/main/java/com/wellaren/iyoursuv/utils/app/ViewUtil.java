/*
 * Small view helpers: inflating a ViewStub without crashing, forcing an AppBarLayout inside a
 * CoordinatorLayout fully open or fully closed, and a tip dialog that leads to the app's settings
 * page. The app bar helpers act only when the bar's behavior is an AppBarLayout.Behavior, and they
 * write the offset only when it differs from the target.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class ViewUtil {

    @Nullable
    public static View inflateViewStub(@NonNull ViewStub viewStub){
        try{
            return viewStub.inflate();
        } catch (IllegalStateException e){
            e.printStackTrace();
            viewStub.setVisibility(View.VISIBLE);
        }
        return null;
    }

    /**
     * Offset 0 is the fully expanded position. The cast requires the bar to be a direct child of a
     * CoordinatorLayout, or a ClassCastException is thrown.
     */
    public static void resetAppBarOffset(@NonNull AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = ((AppBarLayout.Behavior) behavior);
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    public static void setStubVisibility(ViewStub stub, int value){
        if (stub != null) {
            stub.setVisibility(value);
        }
    }

    /**
     * The cancel button gets a null listener, while OK dismisses the dialog before opening the app
     * details settings screen for the activity.
     */
    public static void showTipDialog(final Activity activity, @StringRes int msgId) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleRes(R.string.warm_tip);
        dialogBuilder.setMessageRes(msgId);
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);

        dialogBuilder.setCancelClickListener(null);

        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                NavigatorUtil.openAppDetailsSettings(activity);
            }
        });
        dialogBuilder.show();
    }

    /**
     * Moves the bar up by its full height, so a 300px bar gets offset -300. Before layout
     * getHeight() returns 0, so the target is then 0 and the bar is not collapsed.
     */
    public static void collapseAppBar(@NonNull AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = ((AppBarLayout.Behavior) behavior);
            int height = appBarLayout.getHeight();
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (-height != topAndBottomOffset) {
                appBarLayoutBehavior.setTopAndBottomOffset(-height);
            }
        }
    }
}

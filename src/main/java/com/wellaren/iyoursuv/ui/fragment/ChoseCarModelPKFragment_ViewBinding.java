/*
 * ButterKnife binding for ChoseCarModelPKFragment. The constructor assigns six view fields and
 * attaches debounced click listeners for add, delete, compare and select-all, each forwarding to
 * the matching fragment method; goCompareClick also receives the clicked view. add_car_btn and
 * delete_btn serve as both field and click target, so each is found once and cast to its field
 * type. unbind clears all fields and listeners and throws IllegalStateException on a second call.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

public class ChoseCarModelPKFragment_ViewBinding implements Unbinder {
  public ChoseCarModelPKFragment target;

  public View addCarView;

  public View deleteView;

  public View goCompareView;

  public View choseAllView;

  @UiThread
  public ChoseCarModelPKFragment_ViewBinding(final ChoseCarModelPKFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mNoTipsView = Utils.findRequiredViewAsType(source, R.id.no_tips, "field 'mNoTipsView'", TipsView.class);
    View view;
    // Looked up as a plain View so that one instance is cast into mAddCarBtn and also given the
    // listener; castView fails if the view is not a RoundBtn.
    view = Utils.findRequiredView(source, R.id.add_car_btn, "field 'mAddCarBtn' and method 'addCarClick'");
    target.mAddCarBtn = Utils.castView(view, R.id.add_car_btn, "field 'mAddCarBtn'", RoundBtn.class);
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCarClick();
      }
    });
    target.mChoseAllMarkImg = Utils.findRequiredViewAsType(source, R.id.chose_all_mark, "field 'mChoseAllMarkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'deleteBtnClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnClick();
      }
    });
    target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'mBottomBtnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_compare, "method 'goCompareClick'");
    goCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through; goCompareClick uses it to attach tracking data.
        target.goCompareClick(p0);
      }
    });
    // Bound to the surrounding layout rather than the checkbox image, so a tap anywhere in that
    // layout toggles select-all.
    view = Utils.findRequiredView(source, R.id.chose_all_mark_layout, "method 'choseAllClick'");
    choseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCarModelPKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mNoTipsView = null;
    target.mAddCarBtn = null;
    target.mChoseAllMarkImg = null;
    target.mDeleteBtn = null;
    target.mBottomBtnLayout = null;

    // Each stored click view has its listener removed before the field is cleared, so the released
    // fragment is no longer called.
    addCarView.setOnClickListener(null);
    addCarView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    goCompareView.setOnClickListener(null);
    goCompareView = null;
    choseAllView.setOnClickListener(null);
    choseAllView = null;
  }
}

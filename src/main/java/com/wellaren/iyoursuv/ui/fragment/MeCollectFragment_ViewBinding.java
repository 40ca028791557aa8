/*
 * Binds MeCollectFragment's view fields to their layout ids and routes clicks on the select-all
 * image and the delete text to choseAllClick and deleteBtnClick. The constructor does every lookup
 * and listener setup. unbind nulls the fragment's fields, detaches both listeners and can run only
 * once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeCollectFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already cleared.
   */
  public MeCollectFragment target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  public View choseAllImgView;

  public View deleteBtnView;

  @UiThread
  public MeCollectFragment_ViewBinding(final MeCollectFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // the wrong type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.me_collect_parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.me_collect_list_view, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_collect_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.me_collect_model_chose_all_image, "field 'mChoseAllImg' and method 'choseAllClick'");
    target.mChoseAllImg = Utils.castView(view, R.id.me_collect_model_chose_all_image, "field 'mChoseAllImg'", ImageView.class);
    choseAllImgView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseAllClick();
      }
    });
    target.mBottomChoseLayout = Utils.findRequiredViewAsType(source, R.id.me_collect_bottom_chose_layout, "field 'mBottomChoseLayout'", LinearLayout.class);
    // The delete text has no field; only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.me_collect_bottom_delete_text_view, "method 'deleteBtnClick'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mChoseAllImg = null;
    target.mBottomChoseLayout = null;

    // Removing the listeners drops the references they hold to the fragment.
    choseAllImgView.setOnClickListener(null);
    choseAllImgView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}

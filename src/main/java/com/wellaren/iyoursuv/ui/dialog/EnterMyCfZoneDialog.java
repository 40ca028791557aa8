/*
 * A full-screen dialog fragment that lists the given zones in a vertical RecyclerView. newInstance
 * stores the list, and onViewCreated fills the RecyclerView with 6dp transparent spacing and an
 * EntryMyCfZoneAdapter. Taps on the backdrop or the close icon dismiss it, while taps inside the
 * content are swallowed.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.EntryMyCfZoneAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

import java.util.List;

public class EnterMyCfZoneDialog extends BaseDialogFragment {

  @BindView(R.id.recycler_view)
  public RecyclerView mRecycler;

  public List<CfgroupZoneBean> cfZones;

  /**
   * The list is kept in a plain field and handed to the adapter in onViewCreated.
   */
  public static EnterMyCfZoneDialog newInstance(List<CfgroupZoneBean> cfZones) {
    EnterMyCfZoneDialog dialog = new EnterMyCfZoneDialog();
    dialog.cfZones = cfZones;
    return dialog;
  }

  @Override
  public int getLayoutRes2() {
    return R.layout.enter_my_cf_zone_dialog;
  }

  /**
   * Stretches the dialog window to fill the screen in both directions; a null window or any
   * exception keeps the default size.
   */
  @Override
  public void setDialogLayout() {
    try {
      if (getDialog().getWindow() == null) {
        return;
      }
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      // The spacing is a transparent divider whose thickness is dimen_6dp in pixels; any failure
      // while building the list is printed and not rethrown.
      int spaceSize = activity.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
      RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
      builder.thickness(spaceSize);
      builder.color(activity, R.color.transparent);
      mRecycler.addItemDecoration(builder.build());
      mRecycler.setLayoutManager(new LinearLayoutManager(activity));
      RecyclerViewAdapter<CfgroupZoneBean, EntryMyCfZoneAdapter.ViewHolder> adapter = new EntryMyCfZoneAdapter(activity);
      adapter.replaceItems(cfZones);
      mRecycler.setAdapter(adapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Having a click handler makes the inner container consume taps, so touches inside the content
   * don't reach root_container and close the dialog.
   */
  @OnClick({ R.id.root_swallow_container })
  public void onSwallowTouch() {
    //吞掉触摸事件
  }


  @OnClick({R.id.root_container, R.id.close_iv})
  public void onCloseClicked() {
    dismiss();
  }
}

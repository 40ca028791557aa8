/*
 * Shows two report dialogs that differ only in title and list. Each lists FeedbackTypeBean entries
 * through a MeFeedbackAdapter and records the tapped entry's id in selectedReason. On OK it either
 * shows a toast when nothing is chosen, or passes the id to reasonListener and dismisses.
 * showToast creates one CommonToast lazily and reuses it for later messages.
 */
package com.wellaren.iyoursuv.manager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.ui.adapter.MeFeedbackAdapter;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class ReportManager {

  public Activity activity;
  /**
   * Shared by both dialogs and reset to -1 each time a dialog is shown.
   */
  public int selectedReason = -1;
  public Ret1C1pListener<Integer> reasonListener;
  public CommonToast toast;

  public ReportManager(Activity activity, Ret1C1pListener<Integer> reasonListener) {
    this.activity = activity;
    this.reasonListener = reasonListener;
  }

  public void showReportReasonDialog(List<FeedbackTypeBean> feedbackTypeList) {
    // Without this reset, a reason picked in an earlier dialog would let OK succeed with no new
    // tap.
    selectedReason = -1;

    final NiftyDialogBuilder dialogBuilder =
        NiftyDialogBuilder.createDefault(activity);

    MeFeedbackAdapter adapter = new MeFeedbackAdapter(activity, feedbackTypeList);

    // Use a custom layout file
    View view = LayoutInflater.from(activity)
        .inflate(R.layout.report_reason_list_dialog, null, false);

    ListView reasonList = (ListView) view.findViewById(R.id.reason_list_view);
    reasonList.setAdapter(adapter);
    reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView< ? > parent, View view, int position, long id) {
        // The adapter is read back from the parent, so a null adapter ends the tap without
        // changing the selection.
        MeFeedbackAdapter feedbackAdapter = (MeFeedbackAdapter) parent.getAdapter();
        if (feedbackAdapter == null) {
          return;
        }
        FeedbackTypeBean feedbackBean = feedbackAdapter.getItem(position);
        if (feedbackBean != null) {
          // Ids are stored as they are, and the OK handler treats -1 as no selection.
          selectedReason = feedbackBean.getId();

          feedbackAdapter.setSelectedId(selectedReason);
        }
      }
    });

    dialogBuilder.hideOptionalPanels();
    dialogBuilder.setTitleText("\u8bf7\u9009\u62e9\u4e3e\u62a5\u539f\u56e0");
    dialogBuilder.setMessageText(null);
    dialogBuilder.setCustomView(view);
    dialogBuilder.setOkVisibility(View.VISIBLE);
    dialogBuilder.setOkText("\u4e3e\u62a5");
    dialogBuilder.setCancelClickListener(null);
    dialogBuilder.setOkClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Returning early leaves the dialog open so the user can still pick a reason.
        if (selectedReason == -1) {//没选择
          showToast(false, "\u8bf7\u9009\u62e9\u4e3e\u62a5\u539f\u56e0");
          return;
        }
        if (reasonListener != null) {
          // The listener runs before dismiss, while the dialog is still showing.
          reasonListener.callBack(selectedReason);
        }
        dialogBuilder.dismiss();
      }
    });

    dialogBuilder.show();
  }

  /**
   * Same flow as showReportReasonDialog, with only the list and the title changed.
   */
  public void showReportCommentDialog(List<FeedbackTypeBean> commentTypeList) {
    selectedReason = -1;

    final NiftyDialogBuilder dialogBuilder =
        NiftyDialogBuilder.createDefault(activity);

    MeFeedbackAdapter adapter = new MeFeedbackAdapter(activity, commentTypeList);

    // Use a custom layout file
    View view = LayoutInflater.from(activity)
        .inflate(R.layout.report_reason_list_dialog, null, false);

    ListView reasonList = (ListView) view.findViewById(R.id.reason_list_view);
    reasonList.setAdapter(adapter);
    reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView< ? > parent, View view, int position, long id) {
        MeFeedbackAdapter feedbackAdapter = (MeFeedbackAdapter) parent.getAdapter();
        if (feedbackAdapter == null) {
          return;
        }
        FeedbackTypeBean feedbackBean = feedbackAdapter.getItem(position);
        if (feedbackBean != null) {
          selectedReason = feedbackBean.getId();

          feedbackAdapter.setSelectedId(selectedReason);
        }
      }
    });

    dialogBuilder.hideOptionalPanels();
    dialogBuilder.setTitleText("\u4e3e\u62a5\u8bc4\u8bba");
    dialogBuilder.setMessageText(null);
    dialogBuilder.setCustomView(view);
    dialogBuilder.setOkVisibility(View.VISIBLE);
    dialogBuilder.setOkText("\u4e3e\u62a5");
    dialogBuilder.setCancelClickListener(null);
    dialogBuilder.setOkClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Same check as in the reason dialog: until a row is tapped, OK only shows a toast.
        if (selectedReason == -1) {//没选择
          showToast(false, "\u8bf7\u9009\u62e9\u4e3e\u62a5\u539f\u56e0");
          return;
        }
        if (reasonListener != null) {
          reasonListener.callBack(selectedReason);
        }
        dialogBuilder.dismiss();
      }
    });

    dialogBuilder.show();
  }

  public final void showToast(boolean isLong, String message) {
    // Created on first use and reused, so later messages go through the same toast object.
    if (toast == null) {
      toast = new CommonToast(activity);
    }
    if (isLong) {
      toast.showLong(message);
    } else {
      toast.show(message);
    }
  }
}

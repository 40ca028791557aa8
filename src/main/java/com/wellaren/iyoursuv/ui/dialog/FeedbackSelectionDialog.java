/*
 * Presents a single-choice list of feedback types in a NiftyDialogBuilder dialog and reports the
 * choice through FeedbackSelectListener. The constructor normalizes the list, looks up the name of
 * the preselected id, then builds the dialog, so show works right after construction. Row taps
 * update selectedId, selectedTypeName and the adapter's highlight. Only the OK button reports: it
 * calls onSelected and dismisses when an id is chosen, or calls onNothingSelected and stays open
 * otherwise.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.ui.adapter.MeFeedbackAdapter;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选对话框
 */
public class FeedbackSelectionDialog {
    public NiftyDialogBuilder dialogBuilder;
    /**
     * Any negative value means no choice; OK then calls onNothingSelected.
     */
    public int selectedId = -1;
    /**
     * Stays empty when the preselected id matches no item.
     */
    public String selectedTypeName = "";
    public FragmentActivity activity;
    public List<FeedbackTypeBean> feedbackTypes;
    /**
     * While null, OK presses do nothing, not even dismiss.
     */
    public FeedbackSelectListener selectListener;

    /**
     * 选择回调
     */
    public interface FeedbackSelectListener {
        /**
         * 选中回调
         *
         * @param itemId 选项id
         */
        void onSelected(int itemId, String typeName);

        /**
         * 未选择回调
         */
        void onNothingSelected();
    }

    /**
     * 构造方法
     * @param activity      activity
     * @param selectedId    默认选中项
     * @param feedbackTypes 待选列表
     */
    public FeedbackSelectionDialog(FragmentActivity activity, int selectedId,
                            List<FeedbackTypeBean> feedbackTypes) {
        this.activity = activity;
        this.selectedId = selectedId;
        this.feedbackTypes = feedbackTypes;
        // A null list becomes empty so the loop and adapter need no null checks. With an empty
        // list a non-negative preselected id still reaches onSelected; for example, id 5 gives
        // onSelected(5, "").
        if (this.feedbackTypes == null) {
            this.feedbackTypes = new ArrayList<>();
        }
        // If ids repeat, the first item with a matching id wins.
        for (FeedbackTypeBean type : this.feedbackTypes) {
            if (type.getId() == selectedId) {
                this.selectedTypeName = type.getTypeName();
                break;
            }
        }
        setupView();
    }

    /**
     * 显示
     */
    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    /**
     * 设置选择回调
     *
     * @param selectListener 监听
     */
    public void setSelectListener(FeedbackSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 初始化视图
     */
    public final void setupView() {
        final View dialogView = View.inflate(activity, R.layout.feedback_selection_dialog, null);
        ListView dialogListView = dialogView.findViewById(R.id.feedback_selection_list);

        final MeFeedbackAdapter adapter = new MeFeedbackAdapter(activity, feedbackTypes);
        dialogListView.setAdapter(adapter);
        adapter.setSelectedId(selectedId);

        dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes the same list handed to the adapter, so the tapped row and the
                // stored item match.
                selectedId = feedbackTypes.get(pos).getId();
                selectedTypeName = feedbackTypes.get(pos).getTypeName();
                adapter.setSelectedId(selectedId);
            }
        });

        // 创建builder
        dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        // The null title set here is replaced by the setTitleText call at the end of the chain.
        dialogBuilder.setTitleText(null)
                .setMessageText(null)
                .setCancelVisibility(View.VISIBLE)
                .setOkVisibility(View.VISIBLE)
                .setCancelClickListener(null)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 确定回调事件
                        if (selectListener != null) {
                            if (selectedId >= 0) {
                                selectListener.onSelected(selectedId, selectedTypeName);
                                dialogBuilder.dismiss();
                            } else {
                                // The dialog stays open so the user can still pick an item.
                                selectListener.onNothingSelected();
                            }
                        }
                    }
                })
                .setTitleText("反馈类型")
                .setCustomView(dialogView);
    }
}

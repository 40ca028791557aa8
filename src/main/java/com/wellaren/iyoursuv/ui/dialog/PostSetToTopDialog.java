/*
 * Holds three optional rows, each a name and a check box. The constructor inflates the layout,
 * hides all rows and wires the buttons. The caller calls the show...Row method for each place the
 * post can be pinned in, then calls showDialog. Confirm reads each row's visibility and check box
 * at click time. Nothing here hides a row again, so a reused instance keeps every row shown
 * earlier.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * 帖子置顶: one row per place the post can be pinned in (its topic, its car-friend group category,
 * its group zone). Rows stay hidden until the caller shows them; on confirm each shown row is
 * handed back as 1 (pinned) or 0, a hidden row as null (left unchanged).
 */
public class PostSetToTopDialog {
    private Context context;
    private Callback callback;

    private NiftyDialogBuilder dialogBuilder;

    private View mTopicRow;
    private TextView mTopicNameTv;
    private CheckBox mTopicCb;
    private View mCfgroupRow;
    private TextView mCfgroupNameTv;
    private CheckBox mCfgroupCb;
    private View mZoneRow;
    private TextView mZoneNameTv;
    private CheckBox mZoneCb;

    public interface Callback {
        /**
         * The arguments always come in this order: topic, car-friend group category, group zone.
         * Each is 1, 0, or null for a hidden row.
         */
        void onResult(Integer isThemeTop, Integer isCfgroupCategoryTop, Integer isCfgroupZoneTop);
    }

    public PostSetToTopDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void initView() {
        View rootView = View.inflate(context, R.layout.post_set_to_top_dialog, null);
        mTopicRow = rootView.findViewById(R.id.topic_row_layout);
        mTopicNameTv = (TextView) rootView.findViewById(R.id.topic_name_tv);
        mTopicCb = (CheckBox) rootView.findViewById(R.id.topic_top_cb);
        mCfgroupRow = rootView.findViewById(R.id.cfgroup_row_layout);
        mCfgroupNameTv = (TextView) rootView.findViewById(R.id.cfgroup_name_tv);
        mCfgroupCb = (CheckBox) rootView.findViewById(R.id.cfgroup_top_cb);
        mZoneRow = rootView.findViewById(R.id.zone_row_layout);
        mZoneNameTv = (TextView) rootView.findViewById(R.id.zone_name_tv);
        mZoneCb = (CheckBox) rootView.findViewById(R.id.zone_top_cb);
        TextView mCancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
        TextView mConfirmTv = (TextView) rootView.findViewById(R.id.confirm_btn);

        // All rows start hidden, so rowValue returns null for any row the caller never shows.
        mTopicRow.setVisibility(View.GONE);
        mCfgroupRow.setVisibility(View.GONE);
        mZoneRow.setVisibility(View.GONE);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs. Cancel closes it without calling
                // back at all.
                dialogBuilder.dismiss();
                if (callback != null) {
                    // If the topic row is shown and checked, the group row is shown and unchecked,
                    // and the zone row was never shown, this calls onResult(1, 0, null).
                    callback.onResult(rowValue(mTopicRow, mTopicCb),
                            rowValue(mCfgroupRow, mCfgroupCb), rowValue(mZoneRow, mZoneCb));
                }
            }
        });

        // Created after the click listeners are set; they only read dialogBuilder when clicked, by
        // which time it exists.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setCustomView(rootView);
    }

    private static Integer rowValue(View row, CheckBox checkBox) {
        // GONE and INVISIBLE both count as hidden here, so either one yields null.
        if (row.getVisibility() != View.VISIBLE) {
            return null;
        }
        return checkBox.isChecked() ? 1 : 0;
    }

    /**
     * Calling this again overwrites the name and the check state, and the row stays visible.
     */
    public void showTopicRow(String name, boolean isTop) {
        mTopicRow.setVisibility(View.VISIBLE);
        mTopicNameTv.setText(name);
        mTopicCb.setChecked(isTop);
    }

    public void showCfgroupRow(String name, boolean isTop) {
        mCfgroupRow.setVisibility(View.VISIBLE);
        mCfgroupNameTv.setText(name);
        mCfgroupCb.setChecked(isTop);
    }

    public void showZoneRow(String name, boolean isTop) {
        mZoneRow.setVisibility(View.VISIBLE);
        mZoneNameTv.setText(name);
        mZoneCb.setChecked(isTop);
    }

    public void showDialog() {
        // Otherwise show is called on the builder made in initView.
        if (dialogBuilder == null) {
            return;
        }
        dialogBuilder.show();
    }
}

/*
 * Shows a dialog fragment with two rows, one for a bind status and one for following a named
 * official account. Each row's action text is enabled only when its status is 0. The statuses and
 * name come from newInstance and are applied in onViewCreated. Taps forward to the
 * MoveCarBindListView listener and then dismiss.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.ui.view.MoveCarBindListView;

public class MoveCarWechatNoticeDialog extends BaseDialogFragment {
    public static final String TAG = MoveCarWechatNoticeDialog.class.getSimpleName();

    /**
     * The values are stored as plain fields, not fragment arguments, and read in onViewCreated and
     * the click handlers.
     */
    public static MoveCarWechatNoticeDialog newInstance(MoveCarBindListView listener,
                                                        int bindStatus, int followStatus, String officialName) {
        MoveCarWechatNoticeDialog dialog = new MoveCarWechatNoticeDialog();
        dialog.listener = listener;
        dialog.bindStatus = bindStatus;
        dialog.followStatus = followStatus;
        dialog.officialName = officialName;
        return dialog;
    }

    @BindView(R.id.move_car_wechat_notice_bind_tv)
    public TextView mWechatBindTv;
    @BindView(R.id.move_car_wechat_notice_official_name_tv)
    public TextView mOfficialNameTv;
    @BindView(R.id.move_car_wechat_notice_follow_tv)
    public TextView mFollowTv;

    public MoveCarBindListView listener;
    public int bindStatus;
    public int followStatus;
    public String officialName;

    @Override
    public int getLayoutRes2() {
        return R.layout.move_car_wechat_notice_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A status of 0 enables the action label. Any other value, such as 1 or 2, shows the done
        // label disabled. A disabled view does not deliver clicks, so its handler cannot fire.
        mWechatBindTv.setEnabled(bindStatus == 0);
        mWechatBindTv.setText(bindStatus == 0 ? "去绑定" : "已绑定");
        // The name is wrapped in quotes inside the label. A null name shows as the text "null".
        mOfficialNameTv.setText("关注\"" + officialName + "\"公众号");
        mFollowTv.setEnabled(followStatus == 0);
        mFollowTv.setText(followStatus == 0 ? "去关注" : "已关注");
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_24dp);
    }

    @OnClick(R.id.move_car_wechat_notice_bind_tv)
    public void onBindClicked() {
        if (listener != null) {
            listener.onBindListLoaded();
        }
        dismiss();
    }

    @OnClick(R.id.move_car_wechat_notice_follow_tv)
    public void onFollowClicked() {
        if (listener != null) {
            listener.onBindLoadMore();
        }
        dismiss();
    }

}

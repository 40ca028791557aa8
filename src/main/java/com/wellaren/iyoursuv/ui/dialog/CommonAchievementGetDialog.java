/*
 * All setup happens in the constructor: it inflates common_achievement_get_dialog, fills in the
 * icon, title and description from the bean, and wraps the layout in a NiftyDialogBuilder.
 * showDialog then only displays that builder. Both buttons share this object's onClick, which
 * closes the dialog and then passes a code and the stored bean to the listener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * 获得成就弹窗: shows the achievement's icon, title and description with two buttons. The listener
 * gets 1 for "知道了" and 2 for "领取奖励", always with the bean the dialog was built for.
 */
public class CommonAchievementGetDialog implements View.OnClickListener {
    private Context                     mContext;
    private NiftyDialogBuilder          mDialogBuilder;
    private AwardsBean                  mAwardsBean;
    private Ret1C2pListener<Integer, AwardsBean> mListener;

    /**
     * awardsBean must not be null, because initView reads it immediately; the same bean is later
     * passed back to the listener.
     */
    public CommonAchievementGetDialog(Context context, AwardsBean awardsBean) {
        mContext = context;
        mAwardsBean = awardsBean;
        initView(awardsBean);
    }

    /**
     * Can be set at any time before a tap; with no listener set, a tap only closes the dialog.
     */
    public void setListener(Ret1C2pListener<Integer, AwardsBean> listener) {
        mListener = listener;
    }

    /**
     * mDialogBuilder is assigned in the constructor, so after construction this check always
     * passes.
     */
    private void dismissDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.dismiss();
        }
    }

    private void initView(AwardsBean awardsBean) {
        View layout = View.inflate(mContext, R.layout.common_achievement_get_dialog, null);
        ImageView iconImg = (ImageView) layout.findViewById(R.id.achievement_icon_img);
        TextView titleTv = (TextView) layout.findViewById(R.id.achievement_title_tv);
        TextView descTv = (TextView) layout.findViewById(R.id.achievement_desc_tv);
        TextView knowTv = (TextView) layout.findViewById(R.id.know_tv);
        TextView receiveTv = (TextView) layout.findViewById(R.id.receive_tv);

        GlideUtil.getInstance().loadImage(mContext, awardsBean.getAchievementIcon(), iconImg);

        // A title that isNotEmpty rejects is shown as an empty string; the description is handled
        // the same way below.
        String title = "";
        if (LocalTextUtil.isNotEmpty(awardsBean.getAchievementTitle())) {
            title = awardsBean.getAchievementTitle();
        }
        titleTv.setText(title);

        String desc = "";
        if (LocalTextUtil.isNotEmpty(awardsBean.getAchievementDesc())) {
            desc = awardsBean.getAchievementDesc();
        }
        descTv.setText(desc);

        knowTv.setOnClickListener(this);
        receiveTv.setOnClickListener(this);
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        // Title and message are cleared, so the custom layout set next is the dialog's content.
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.know_tv:
                // The dialog closes before the listener runs.
                dismissDialog();
                if (mListener != null) {
                    mListener.callBack(1, mAwardsBean);
                }
                break;
            case R.id.receive_tv:
                dismissDialog();
                if (mListener != null) {
                    mListener.callBack(2, mAwardsBean);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Only shows the dialog. The texts were copied from the bean in the constructor, so later
     * changes to the bean do not appear.
     */
    public void showDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

}

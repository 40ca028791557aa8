/*
 * Presents one achievement title: its large highlighted icon, its achievement type as the heading,
 * and one row per rank entry showing the rank and its title. Rows whose unpacked status equals 1
 * are tinted with color_ff8400. Everything is built in the constructor from the
 * AchievementTitleDetailBean into a transparent NiftyDialogBuilder. showDialog displays it, and
 * know_tv dismisses it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AchievementTitleDetailBean;
import com.wellaren.iyoursuv.model.bean.AchievementTitleLevelsDetailBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

/**
 * 用户成就称号分享查看排行,评级
 */
public class CommonAchievementsCheckDialog implements View.OnClickListener {
    private Context                     mContext;
    private NiftyDialogBuilder          mDialogBuilder;

    public CommonAchievementsCheckDialog(Context context,AchievementTitleDetailBean titleDetailBean) {
        mContext = context;
        initView(titleDetailBean);
    }

    private void dismissDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.dismiss();
        }
    }

    /**
     * titleDetailBean is read without a null check. A null or empty rank list simply adds no rows
     * under achievement_levels_layout.
     */
    private void initView(AchievementTitleDetailBean titleDetailBean) {
        View layout = View.inflate(mContext, R.layout.common_achievements_check_dialog, null);
        LinearLayout layout_content =
                (LinearLayout) layout.findViewById(R.id.achievement_levels_layout);
        ImageView iconImg = (ImageView) layout.findViewById(R.id.dialog_type_img);

        TextView dialog_title_tv = (TextView) layout.findViewById(R.id.dialog_title_tv);
        TextView knowTv = (TextView) layout.findViewById(R.id.know_tv);



        // The icon is requested from GlideUtil with the bean's big highlighted icon value.
        GlideUtil.getInstance().loadImage(mContext, titleDetailBean.getIconBigHighlight(), iconImg);

        String name = "";
        // Falls back to an empty title when the type fails the LocalTextUtil.isNotEmpty check.
        if (LocalTextUtil.isNotEmpty(titleDetailBean.getAchievementType())){
            name = titleDetailBean.getAchievementType();
        }
        dialog_title_tv.setText(name);

        List<AchievementTitleLevelsDetailBean> rankArry = titleDetailBean.getRanksStatus();
        if (rankArry != null && !rankArry.isEmpty()){
            // Rows are appended in list order, so the first entry of getRanksStatus appears at the
            // top.
            for (int i = 0;i < rankArry.size();i++){
                AchievementTitleLevelsDetailBean levelsDetailBean = rankArry.get(i);
                // Each row is freshly inflated with no root, so it takes layout params from
                // layout_content when added rather than from its own root attributes.
                View levelsView = LayoutInflater.from(mContext).inflate(R.layout.common_achievements_check_dialog_level_layout,null);
                TextView level_value_tv = (TextView) levelsView.findViewById(R.id.level_value_tv);
                TextView level_title_tv = (TextView) levelsView.findViewById(R.id.level_title_tv);

                String rank = "";
                // Rank and title fall back to an empty string when the LocalTextUtil.isNotEmpty
                // check fails.
                if (LocalTextUtil.isNotEmpty(levelsDetailBean.getRank())){
                    rank = levelsDetailBean.getRank();
                }
                level_value_tv.setText(rank);

                String title = "";
                if (LocalTextUtil.isNotEmpty(levelsDetailBean.getTitle())){
                    title = levelsDetailBean.getTitle();
                }
                level_title_tv.setText(title);

                // The status goes through ValueUnpackUtil.unpack before the comparison with 1.
                if (ValueUnpackUtil.unpack(levelsDetailBean.getStatus()) == 1){
                    // Any other status keeps the row layout's default text color; because each row
                    // is new, nothing has to be reset.
                    level_value_tv.setTextColor(mContext.getResources().getColor(R.color.color_ff8400));
                    level_title_tv.setTextColor(mContext.getResources().getColor(R.color.color_ff8400));
                }
                layout_content.addView(levelsView);
            }
        }

        knowTv.setOnClickListener(this);
        // The builder is created only after the layout is fully populated, and then it receives
        // that layout as its custom view.
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(layout);
    }

    /**
     * Only know_tv is wired to this listener, and a tap on it closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.know_tv:
                dismissDialog();
                break;

            default:
                break;
        }
    }

    public void showDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

}

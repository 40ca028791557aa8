/*
 * Drives a zone entrance card. setData stores a list result, and bindZone shows the first zone's
 * icon, name and day and week ranks, or hides the card when there is no first zone. Tapping the
 * card launches a mini program share for that first zone, and tapping the more button opens a
 * dialog with the whole list. Both clicks do nothing until setActivity has been called, and the
 * dialog also needs setFragmentManager.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hms.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.ui.dialog.EnterMyCfZoneDialog;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CFZoneEntranceVH implements View.OnClickListener {

    @BindView(2131297433)
    public TextView mDayRankTv;
    @BindView(2131299024)
    public TextView mMoreTv;
    @BindView(2131300640)
    public ImageView mSpaceTestTipsIcon;
    @BindView(R.id.divider)
    public View mDivider;
    @BindView(2131301255)
    public TextView mWeekRankTv;
    @BindView(2131301687)
    public ViewGroup mZoneEntranceLayout;
    @BindView(2131301688)
    public ImageView mZoneIconIv;
    @BindView(2131301696)
    public TextView mZoneTitleTv;

    public CommonListResult<CfgroupZoneBean> listResult;
    public FragmentActivity activity;
    public FragmentManager fragmentManager;
    public GlideRequests glide;

    /**
     * The views must be bound before any text or listener is set on them.
     */
    public CFZoneEntranceVH(View view, GlideRequests glide) {
        ButterKnife.bind(this, view);
        this.glide = glide;
        // The line break stacks the two words on separate lines inside the button.
        mMoreTv.setText("查看\n更多");
        mMoreTv.setOnClickListener(this);
        mZoneEntranceLayout.setOnClickListener(this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns without doing anything when there is no activity, no list entries, or a null first
     * entry.
     */
    public final void share() {
        if (activity == null) {
            return;
        }
        if (listResult == null || IYourSuvUtil.isListEmpty(listResult.getList())) {
            return;
        }
        CfgroupZoneBean cfgroupZoneBean = listResult.getList().get(0);
        if (cfgroupZoneBean == null) {
            return;
        }
        WXShareManager wxShareManager = new WXShareManager(activity);
        wxShareManager.launchMiniProgramByShareId(cfgroupZoneBean.getCfgroupCategoryId(), cfgroupZoneBean.getId());
    }

    public final void showMoreDialog() {
        if (fragmentManager == null || activity == null || listResult == null) {
            return;
        }
        // The dialog receives the full list, including the zone already shown on the card. It is
        // shown with an empty tag.
        EnterMyCfZoneDialog enterMyCfZoneDialog = EnterMyCfZoneDialog.newInstance(listResult.getList());
        enterMyCfZoneDialog.show(fragmentManager, "");
    }

    public final void bindZone() {
        if (listResult == null || IYourSuvUtil.isListEmpty(listResult.getList()) || listResult.getList().get(0) == null) {
            mZoneEntranceLayout.setVisibility(View.GONE);
            return;
        }
        mZoneEntranceLayout.setVisibility(View.VISIBLE);
        CfgroupZoneBean cfgroupZoneBean = listResult.getList().get(0);
        // The size suffix is passed through to PicPathUtil to get a resized icon URL.
        String imgUrl = PicPathUtil.getSizedPicUrl(cfgroupZoneBean.getCfgroupZoneIcon(), "-1x1_100x100");
        GlideUtil.getInstance().loadImageCropped(
                glide, imgUrl, mZoneIconIv);
        mZoneTitleTv.setText(cfgroupZoneBean.getCfgroupZoneName());
        mDayRankTv.setText(cfgroupZoneBean.getDayContributeRankNumStr());
        mWeekRankTv.setText(cfgroupZoneBean.getWeekContributeRankNumStr());
        // The more button appears only when the list holds at least one zone besides the one
        // shown.
        if (listResult.getList().size() > 1) {
            mMoreTv.setVisibility(View.VISIBLE);
        } else {
            mMoreTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The case values are the same ids bound to mMoreTv and mZoneEntranceLayout.
        switch (v.getId()) {
            case 2131299024:
                showMoreDialog();
                break;
            case 2131301687:
                share();
                break;
        }
    }

    public void setData(CommonListResult<CfgroupZoneBean> listResult) {
        this.listResult = listResult;
        bindZone();
    }

    /**
     * Also swaps the divider's background between two shapes to match the selected state.
     */
    public void setSelected(boolean selected) {
        mZoneEntranceLayout.setSelected(selected);
        mDivider.setBackgroundResource(selected ? com.wellaren.iyoursuv.R.drawable.solid_color_g1_corners_4dp_shape
                : com.wellaren.iyoursuv.R.drawable.solid_4a4d58_4dp_shape);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

}

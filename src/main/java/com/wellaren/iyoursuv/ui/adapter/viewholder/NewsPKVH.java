/*
 * Holds typed references to the views of one PK news item: a title, a mark image, a progress bar
 * with a position image and a center line, and a red side and a blue side that each have support
 * images, count and text fields and point image layouts.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.ui.customview.RatioImageView;

/**
 * Does not extend RecyclerView.ViewHolder; callers reach its public view fields directly.
 */
public class NewsPKVH {
    @BindView(2131299562)
    public ViewGroup mPkContentLayout;
    @BindView(2131299575)
    public TextView mPkTitleTv;
    @BindView(2131299568)
    public ImageView mPkMarkImg;
    @BindView(2131299943)
    public ImageView mRedSupportAnimImg;
    @BindView(2131296637)
    public ImageView mBlueSupportAnimImg;
    @BindView(2131299944)
    public ImageView mRedSupportImg;
    @BindView(2131299945)
    public TextView mRedSupportNumTv;
    @BindView(2131296638)
    public ImageView mBlueSupportImg;
    @BindView(2131296639)
    public TextView mBlueSupportNumTv;
    @BindView(2131299569)
    public ProgressBar mPkProgressBar;
    @BindView(2131299571)
    public ImageView mPkProgressPosImg;
    @BindView(2131299946)
    public TextView mRedSupportTv;
    @BindView(2131296640)
    public TextView mBlueSupportTv;
    @BindView(2131296963)
    public View mCenterLine;
    @BindView(2131299942)
    public TextView mRedPointTv;
    @BindView(2131299940)
    public RatioImageView mRedPointImg;
    @BindView(2131299941)
    public FrameLayout mRedPointImgLayout;
    @BindView(2131296636)
    public TextView mBluePointTv;
    @BindView(2131296634)
    public RatioImageView mBluePointImg;
    @BindView(2131296635)
    public FrameLayout mBluePointImgLayout;

    /**
     * ButterKnife.bind finds NewsPKVH_ViewBinding and runs its constructor, which fills every
     * annotated field from itemView. If an id is missing or has the wrong view type, an
     * IllegalStateException is thrown here, so pass only a layout that holds all of these ids.
     */
    public NewsPKVH(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}

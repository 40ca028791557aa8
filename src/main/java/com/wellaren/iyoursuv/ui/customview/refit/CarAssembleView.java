/*
 * Stacks a base car picture and up to eight part pictures in one frame so they draw as one
 * assembled car. Construction inflates the layout and builds a slot array. Index 0 is the car, and
 * indexes 1 to 8 are paint, figure, bumper, surround, hub, tail, pipe and shelf. setData loads
 * images into those slots, clearPic empties them, and clicks go to the container given through
 * setCarAssembleViewContainer.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class CarAssembleView extends FrameLayout {
    public Context mContext;

    @BindView(R.id.pipe_pic)
    public ImageView mPipePic;

    @BindView(R.id.tail_pic)
    public ImageView mTailPic;

    @BindView(R.id.car_pic)
    public ImageView mCarPic;

    @BindView(R.id.paint_pic)
    public ImageView mPaintPic;

    @BindView(R.id.figure_pic)
    public ImageView mFigurePic;

    @BindView(R.id.hub_pic)
    public ImageView mHubPic;

    @BindView(R.id.bumper_pic)
    public ImageView mBumperPic;

    @BindView(R.id.shelf_pic)
    public ImageView mShelfPic;

    @BindView(R.id.surround_pic)
    public ImageView mSurroundPic;

    @BindView(R.id.car_pic_assemble_layout)
    public RelativeLayout mCarPicAssembleLayout;

    public View mItemView;

    public AssembleCarsBean mAssembleCarsBean;

    public CarAssembleViewContainer mCarAssembleViewContainer;

    /**
     * The index order here is the part type code that setData uses, so reordering it puts parts
     * into the wrong pictures.
     */
    public ImageView[] mAssemblePic;

    public CarAssembleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CarAssembleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CarAssembleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        mItemView = LayoutInflater.from(mContext).inflate(
                R.layout.car_assemble_view, this, true);
        // Binding has to follow inflation, because the required views are looked up among the
        // children just added.
        ButterKnife.bind(this);
        // The array is built after binding because the fields are still null before it.
        mAssemblePic = new ImageView[]{mCarPic, mPaintPic, mFigurePic, mBumperPic, mSurroundPic, mHubPic, mTailPic, mPipePic, mShelfPic};
    }

    public void clearPic(){
        mAssembleCarsBean = null;
        for(int i = 0; i < mAssemblePic.length; i++){
            mAssemblePic[i].setImageDrawable(null);
        }
    }

    public void setCarAssembleViewContainer(CarAssembleViewContainer carAssembleViewContainer) {
        mCarAssembleViewContainer = carAssembleViewContainer;
        mItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarAssembleViewContainer.onItemClick();
            }
        });
    }

    public void setData(AssembleCarsBean bean){
        mAssembleCarsBean = bean;
        // bean and its parts list must be non-null, and the car picture always goes to slot 0.
        GlideUtil.getInstance().loadImage(mContext, mAssembleCarsBean.getCarGraphUrl(), mAssemblePic[0]);
        // each part is drawn into the slot matching its type
        for(int i = 0; i < bean.getParts().size(); i++){
            // A part with type 3 loads into mAssemblePic[3], the bumper view. Type 0 replaces the
            // car picture, and a type outside 0 to 8 throws ArrayIndexOutOfBoundsException.
            GlideUtil.getInstance().loadImage(mContext, bean.getParts().get(i).getPartGraphUrl(),
                    mAssemblePic[bean.getParts().get(i).getType()]);
        }
    }

    public interface CarAssembleViewContainer {
        void onItemClick();
    }

}

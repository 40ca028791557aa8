/*
 * Shows one refit part slot, either as an empty add prompt with the part name or as a loaded part
 * picture. setType picks the part name from the type code, and setImageUrl switches to picture
 * mode. clearPic switches back, and isSetData reports the mode by reading the picture's
 * visibility. Clicks report the current type to the handler given through setRefitPartViewHandler.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.RefitCarPartBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class CarRefitPartBtn extends FrameLayout{
    public Context mContext;

    @BindView(R.id.add_component_btn)
    public ImageView mAddComponentBtn;

    @BindView(R.id.component_name_tv)
    public TextView mComponentNameTv;

    @BindView(R.id.component_pic)
    public ImageView mComponentPic;

    public View mItemView;

    /**
     * Part type code, where 1 to 8 map to the names chosen in setType.
     */
    public int mType;

    public RefitPartViewHandler mRefitPartViewHandler;

    public RefitCarPartBean mRefitCarPartBean;

    public String mPath = "";

    public CarRefitPartBtn(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CarRefitPartBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CarRefitPartBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        mItemView = LayoutInflater.from(mContext).inflate(
                R.layout.car_refit_part_btn, this, true);
        // Binding has to run after inflation so that the bound ids exist among the children.
        ButterKnife.bind(this);
    }

    public void clearPic(){
        mComponentPic.setImageDrawable(null);
        mComponentPic.setVisibility(GONE);
        mAddComponentBtn.setVisibility(VISIBLE);
        mComponentNameTv.setVisibility(VISIBLE);
    }

    public int getType(){
        return mType;
    }

    /**
     * No separate flag is kept, so the visible picture view is the only record that a part was
     * set. setImageUrl and clearPic keep that visibility in step.
     */
    public boolean isSetData(){
        return mComponentPic.getVisibility() == VISIBLE;
    }

    public void setImageUrl(String url) {
        // Visibility is switched before the load call, so isSetData is true from here on whatever
        // the url is.
        mAddComponentBtn.setVisibility(GONE);
        mComponentNameTv.setVisibility(GONE);
        mComponentPic.setVisibility(VISIBLE);
        GlideUtil.getInstance().loadImage(mContext, url, mComponentPic);
    }

    public void setRefitPartViewHandler(RefitPartViewHandler refitPartViewHandler) {
        mRefitPartViewHandler = refitPartViewHandler;
        mItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType is read at click time, so a later setType changes the value that is
                // reported.
                mRefitPartViewHandler.onPartClick(mType);
            }
        });
    }

    public void setType(int type) {
        mType = type;
        // Types outside 1 to 8 leave the name empty. For example, 5 shows the hub name and 0 shows
        // nothing.
        String componentName = "";
        if(type == 1){
            componentName = mContext.getString(R.string.part_paint);
        }else if(type == 2){
            componentName = mContext.getString(R.string.part_figure);
        }else if(type == 3){
            componentName = mContext.getString(R.string.part_bumper);
        }else if(type == 4){
            componentName = mContext.getString(R.string.part_surround);
        }else if(type == 5){
            componentName = mContext.getString(R.string.part_hub);
        }else if(type == 6){
            componentName = mContext.getString(R.string.part_tail);
        }else if(type == 7){
            componentName = mContext.getString(R.string.part_pipe);
        }else if(type == 8){
            componentName = mContext.getString(R.string.part_shelf);
        }
        mComponentNameTv.setText(componentName);
    }

    public interface RefitPartViewHandler{
        void onPartClick(int type);
    }

}

/*
 * Feeds TestDriveArticleBean items into list rows that show a title bar, a brief text and a cover
 * image. getView reuses a recycled row through the ViewHolder stored in its tag, then fills it
 * from the item. The holder resizes the image to a fixed aspect only when the url type differs
 * from the one it last applied, then loads the picture through GlideUtil.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarRealTestAdapter extends IYourSuvBaseAdapter<TestDriveArticleBean> {

    private FragmentActivity mActivity;

    public CarRealTestAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound once, and later calls reuse the holder kept in the tag,
        // so the image ratio the holder remembers carries over between items.
        if (convertView == null){
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.car_real_test_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TestDriveArticleBean articleBean = getItem(pos);
        // A null item leaves the reused row showing whatever it held before.
        if(articleBean != null){
            viewHolder.mTitleBar.setTitleText(articleBean.getTypeName());
            viewHolder.mDescTv.setText(articleBean.getBrief());
            viewHolder.updateImgParams(articleBean);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.title_bar)
        EmbeddedTitleBar mTitleBar;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.desc_img)
        ImageView mDescImg;

        // height ratio (x/345) currently applied to the image: 180 normally, 194 for v22 urls
        protected float mRatioFlag;

        ViewHolder(View parentView) {
            ButterKnife.bind(this, parentView);
        }

        private void updateImgParams(TestDriveArticleBean bean) {
            String picUrl = bean.getImage();
            boolean isV22 = IYourSuvUtil.containV22InUrl(picUrl);
            // mRatioFlag starts at 0, so the first bind always resizes; after that the params
            // change only when a row moves between v22 and non-v22 urls.
            boolean needReset = (!isV22 && mRatioFlag == 180) || (isV22 && mRatioFlag == 194) ? false : true;
            if(needReset){
                LinearLayout.LayoutParams imgLP = (LinearLayout.LayoutParams) mDescImg.getLayoutParams();
                int screenWidth = ScreenUtil.getScreenWidth(mActivity);
                float paddingSE = mActivity.getResources().getDimension(R.dimen.gap_start_end);

                if(!isV22){
                    mRatioFlag = 180;
                    // Height is the image width (screen minus both side paddings) times 180/345;
                    // with a 1080 px screen and 45 px padding, 990 * 180 / 345 = 516.5, cast down
                    // to 516.
                    imgLP.height = (int) ((screenWidth - 2 * paddingSE) * mRatioFlag / 345);
                }else{
                    mRatioFlag = 194;
                    imgLP.height = (int) ((screenWidth - 2 * paddingSE) * mRatioFlag / 345);
                }
                mDescImg.setLayoutParams(imgLP);
            }
            GlideUtil.getInstance().loadBitmapCenterCrop(mActivity, PicPathUtil.getSizedPicPath(picUrl, "-16x9_750x422"), mDescImg, 0);
        }
    }
}

/*
 * Supplies the list rows for RealTestBean items. Each row shows a type icon and name, the first
 * online article's title and cover, and the item's attributes. The attributes appear either in a
 * six-span grid or in a vertical list, depending on the bean's layout value. getView reuses
 * recycled views through the ViewHolder kept in the view tag. Each ViewHolder is built once per
 * inflated view: it sizes the cover and creates the two nested attribute adapters that later binds
 * refill. Taps on the detail area go to the listener from setOnItemClickListener, which is read at
 * click time and can be set or replaced at any point.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.RealTestBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class NewsRealTestAdapter extends IYourSuvBaseAdapter<RealTestBean>{

    /**
     * Used to inflate rows, load images, and read the screen width and dimensions when a
     * ViewHolder is built.
     */
    private FragmentActivity mActivity;
    /**
     * Optional. While it is null, taps on the detail area do nothing. It receives the tapped bean
     * and its position.
     */
    private Ret1C2pListener<RealTestBean,Integer> mOnItemClickListener;


    public NewsRealTestAdapter(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new view gets a fresh holder stored as its tag. A recycled view reuses that tag, so
        // holder setup (cover height, nested adapters) happens only once per view.
        if (convertView == null) {
            view = View.inflate(mActivity, R.layout.news_real_test_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final RealTestBean realTestBean = getItem(position);
        // When getItem returns null, the view is returned without rebinding any field.
        if (realTestBean != null) {
            GlideUtil.getInstance().loadActivityDefaultImage(mActivity, realTestBean.getIcon(), holder.titleIconImg);
            holder.titleTv.setText(realTestBean.getTypeName());


            // Only the first online article is shown; when it is null the title and cover are
            // cleared so the recycled row shows nothing from an earlier item.
            NewsBean articleOnlineBean = realTestBean.getArticleOnline(0);
            if (articleOnlineBean != null) {
                holder.newsTitleTv.setText(articleOnlineBean.getTitle());
                GlideUtil.getInstance().loadActivityDefaultImage(mActivity, articleOnlineBean.getArticleImgAtPosition(0)
                        , holder.faceImg);
            } else {
                holder.newsTitleTv.setText("");
                GlideUtil.getInstance().loadActivityDefaultImage(mActivity, null, holder.faceImg);
            }
            // A new listener is set on every bind so the bean and position it captures match the
            // row now shown, not an earlier item bound to the same view.
            holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener != null) {
                        mOnItemClickListener.callBack(realTestBean, position);
                    }
                }
            });

            // A layout value of 1 selects the grid. Any other value selects the list and is passed
            // on to the list adapter. Only one of the two RecyclerViews is visible at a time.
            if(realTestBean.getLayout() == 1) {
                holder.attrsListRv.setVisibility(View.GONE);
                holder.attrsGridRv.setVisibility(View.VISIBLE);
                holder.mAttrsGridAdapter.updateList(realTestBean.getAttributeList());
            }else {
                holder.attrsGridRv.setVisibility(View.GONE);
                holder.attrsListRv.setVisibility(View.VISIBLE);
                holder.mAttrsHozAdapter.replaceList(realTestBean.getLayout(),realTestBean.getAttributeList());
            }




        }
        return view;
    }

    public void setOnItemClickListener(Ret1C2pListener<RealTestBean, Integer> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Non-static so it can read mActivity while sizing the cover and building the nested adapters.
     */
    class ViewHolder {
        @BindView(R.id.title_icon_img)
        ImageView titleIconImg;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.attrs_grid_rv)
        RecyclerView attrsGridRv;
        @BindView(R.id.attrs_list_rv)
        RecyclerView attrsListRv;

        @BindView(R.id.face_img)
        ImageView faceImg;
        @BindView(R.id.news_title_tv)
        TextView newsTitleTv;
        @BindView(R.id.detail_layout)
        FrameLayout detailLayout;

        RealTestAttrsGridAdapter mAttrsGridAdapter;
        RealTestAttrsHozAdapter mAttrsHozAdapter;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // The cover height keeps a 345:194 width-to-height ratio of the screen width minus
            // both side gaps. For example, a width of 1080 px and a gap of 48 px give (1080 − 96)
            // × 194 / 345 = 553.3, truncated to 553. The cast assumes the image sits inside a
            // FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)faceImg.getLayoutParams();
            int e = ScreenUtil.getScreenWidth(mActivity);
            int ret = (int)(((float)(e - mActivity.getResources().getDimension(R.dimen.gap_start_end) * 2))*194 / 345);
            layoutParams.height = ret;
            faceImg.setLayoutParams(layoutParams);

            mAttrsGridAdapter = new RealTestAttrsGridAdapter(mActivity);
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity,6);
            attrsGridRv.setLayoutManager(layoutManager);
            // With six spans, one item takes all six (full width), two items take three each, and
            // three or more take two each (three per row). The count is read at lookup time, so it
            // follows each updateList.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(mAttrsGridAdapter.getItemCount() == 1) {
                        return 6;
                    }else if(mAttrsGridAdapter.getItemCount() == 2) {
                        return 3;
                    }else {
                        return 2;
                    }
                }
            });
            attrsGridRv.setAdapter(mAttrsGridAdapter);

            // Adds a transparent 5 dp divider, which only adds spacing between list rows.
            int thickness = ScreenUtil.dip2px(mActivity, 5);
            RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(mActivity)
                    .thickness(thickness).setDividerColor(Color.TRANSPARENT).create();
            attrsListRv.addItemDecoration(itemDecoration);
            attrsListRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mAttrsHozAdapter = new RealTestAttrsHozAdapter(mActivity);
            attrsListRv.setAdapter(mAttrsHozAdapter);

        }

    }
}

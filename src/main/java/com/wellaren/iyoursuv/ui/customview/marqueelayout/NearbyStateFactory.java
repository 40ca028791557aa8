/*
 * Builds marquee item views that each show up to two nearby-dealer entries from a list of
 * NearbyStateBean. createView inflates the item layout, binds it through ViewHolder and resets
 * both rows to blank. It then fills the first row from item 0 and the second from item 1 when
 * present, each with a label chosen by source type and the item's title. Each filled row gets a
 * click listener that posts a statistic event and opens the nearby-state screen; entries past the
 * second are not shown.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class NearbyStateFactory extends MarqueeFactory<View, List<NearbyStateBean>> {

    private LayoutInflater inflater;
    /**
     * Kept so the inner click listener can navigate with the same context.
     */
    private Context mContext;

    public NearbyStateFactory(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public View createView(List<NearbyStateBean> listData) {
        // Inflated with a null root, so no parent applies the layout's root layout params at this
        // point.
        View mView = inflater.inflate(R.layout.nearby_state_factory, null);
        ViewHolder viewHolder = new ViewHolder(mView);
        // Both rows are reset first, so an empty or null list, or a null entry, leaves that row
        // with no label and empty text.
        viewHolder.mFlagTv.setVisibility(View.GONE);
        viewHolder.mContentTv.setText("");
        viewHolder.mOneFlagTv.setVisibility(View.GONE);
        viewHolder.mOneContentTv.setText("");
        if (!IYourSuvUtil.isListBlank(listData)) {
            // 赋值第一项
            NearbyStateBean nearbyStateBean = listData.get(0);
            if (nearbyStateBean != null) {
                int sourceType = nearbyStateBean.getSourceType();
                viewHolder.mContentTv.setVisibility(View.VISIBLE);
                viewHolder.mFlagTv.setVisibility(View.VISIBLE);
                // Types 1 and 6 share the news label, while 2, 3 and 4 each have their own; any
                // other value hides the label but still shows the title, e.g. sourceType 5 gives a
                // title with no flag.
                if (sourceType == 1
                        || sourceType == 6) {
                    viewHolder.mFlagTv.setText("新闻资讯");
                } else if (sourceType == 2) {
                    viewHolder.mFlagTv.setText("新车到店");
                } else if (sourceType == 3) {
                    viewHolder.mFlagTv.setText("成交");
                } else if (sourceType == 4) {
                    viewHolder.mFlagTv.setText("日常活动");
                } else {
                    viewHolder.mFlagTv.setVisibility(View.GONE);
                }
                viewHolder.mContentTv.setText(nearbyStateBean.getTitle());
                // A listener is attached only to a non-null entry, so a row reset for a null entry
                // has none.
                viewHolder.mClickedLayout.setOnClickListener(new OnAdapterItemClickListener(nearbyStateBean));
            }
            // 赋值第二项
            if (listData.size() > 1) {
                // Reached only with at least two entries; a list of three still fills just these
                // two rows.
                NearbyStateBean oneNearbyStateBean = listData.get(1);
                if (oneNearbyStateBean != null) {
                    int sourceType = oneNearbyStateBean.getSourceType();
                    viewHolder.mOneContentTv.setVisibility(View.VISIBLE);
                    viewHolder.mOneFlagTv.setVisibility(View.VISIBLE);
                    if (sourceType == 1
                            || sourceType == 6) {
                        viewHolder.mOneFlagTv.setText("新闻资讯");
                    } else if (sourceType == 2) {
                        viewHolder.mOneFlagTv.setText("新车到店");
                    } else if (sourceType == 3) {
                        viewHolder.mOneFlagTv.setText("成交");
                    } else if (sourceType == 4) {
                        viewHolder.mOneFlagTv.setText("日常活动");
                    } else {
                        viewHolder.mOneFlagTv.setVisibility(View.GONE);
                    }
                    viewHolder.mOneContentTv.setText(oneNearbyStateBean.getTitle());
                    viewHolder.mOneClickedLayout.setOnClickListener(new OnAdapterItemClickListener(oneNearbyStateBean));
                }
            }
        }
        return mView;
    }

    /**
     * Handles a row click by recording a statistic and then navigating with the outer class's
     * context.
     */
    private class OnAdapterItemClickListener implements View.OnClickListener {

        private NearbyStateBean mNearbyStateBean;

        public OnAdapterItemClickListener(NearbyStateBean mNearbyStateBean) {
            this.mNearbyStateBean = mNearbyStateBean;
        }

        @Override
        public void onClick(View v) {
            // The enter and exit calls bracket the whole handler for the tracing agent and must
            // stay paired around all work.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The event is posted before navigation, with category "car_home" and action
            // "nearby_dealer_dynamics".
            IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil
                    .genEventStatisticActionsBean("car_home", "nearby_dealer_dynamics"));
            new Navigator().goCarNearbyState(mContext);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Fields stay non-private because the generated binding class assigns and clears them
     * directly.
     */
    class ViewHolder {
        @BindView(R.id.flag_tv)
        TextView mFlagTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.clicked_layout)
        LinearLayout mClickedLayout;
        @BindView(R.id.one_flag_tv)
        TextView mOneFlagTv;
        @BindView(R.id.one_content_tv)
        TextView mOneContentTv;
        @BindView(R.id.one_clicked_layout)
        LinearLayout mOneClickedLayout;

        public ViewHolder(View view) {
            // Throws if any bound id is missing from the inflated layout or has the wrong view
            // type.
            ButterKnife.bind(this, view);
        }
    }
}

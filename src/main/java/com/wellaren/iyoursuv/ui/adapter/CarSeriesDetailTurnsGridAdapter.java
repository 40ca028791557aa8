/*
 * Grid adapter that renders each CarSeriesDetailTurnsBean as an icon plus a name, in one of two
 * cell styles fixed at construction. replaceList swaps the backing list and calls
 * notifyDataSetChanged, after which the grid pulls rows through getCount and getView. getView
 * recycles rows through a ButterKnife-bound ViewHolder kept in the view tag, and for a non-null
 * bean shows one of its two TextViews depending on the style.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailTurnsBean;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesDetailTurnsGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarSeriesDetailTurnsBean> mTurnBeanList =
            new ArrayList<CarSeriesDetailTurnsBean>();
    /**
     * Any value other than STYLE_ONE, not only STYLE_TWO, takes the icon-on-top branch in getView.
     */
    private int mTurnStyle = STYLE_ONE;

    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;

    public CarSeriesDetailTurnsGridAdapter(Context context, int style) {
        super();
        mContext = context;
        mTurnStyle = style;
    }

    /**
     * Beans are copied into the adapter's own list, so later structural changes to the caller's
     * list are not seen; null simply empties the grid.
     */
    public void replaceList(List<CarSeriesDetailTurnsBean> turnBeans) {
        mTurnBeanList.clear();
        if (null != turnBeans) {
            mTurnBeanList.addAll(turnBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTurnBeanList.size();
    }

    @Override
    public Object getItem(int index) {
        return mTurnBeanList.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The position doubles as the id, so an id follows the slot rather than the bean after
        // replaceList.
        return index;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means a fresh cell: inflate it, bind a holder and keep the holder in
        // the tag so a reused cell skips the id lookups.
        if(null == convertView){
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.car_series_detail_turns_grid_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        CarSeriesDetailTurnsBean turnBean = mTurnBeanList.get(position);
        if (null != turnBean) {
            // Both text views start hidden so a reused cell shows only the one chosen below; a
            // null bean leaves the cell as it was.
            viewHolder.mTurnTv.setVisibility(View.GONE);
            viewHolder.mOneTurnTv.setVisibility(View.GONE);
            int resId = turnBean.getIconResId();
            Drawable drawable = mContext.getResources().getDrawable(resId);
            // setCompoundDrawables expects the bounds to be set already, so the drawable is sized
            // to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // STYLE_ONE puts the icon left of mTurnTv with 10dp padding and the
            // car_series_two_turns_height minimum; the other style puts it above mOneTurnTv with
            // 2dp padding and the car_series_turns_height minimum.
            if (mTurnStyle == STYLE_ONE) {
                viewHolder.mTurnTv.setCompoundDrawables(drawable, null, null, null);
                viewHolder.mTurnTv.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 10.0F));
                viewHolder.mTurnTv.setText(turnBean.getTurnName());
                viewHolder.mTurnTv.setVisibility(View.VISIBLE);
                int minHeight = (int) mContext.getResources().getDimension(R.dimen.car_series_two_turns_height);
                viewHolder.mTurnLayout.setMinimumHeight(minHeight);
            } else {
                viewHolder.mOneTurnTv.setCompoundDrawables(null, drawable, null, null);
                viewHolder.mOneTurnTv.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 2.0F));
                viewHolder.mOneTurnTv.setText(turnBean.getTurnName());
                viewHolder.mOneTurnTv.setVisibility(View.VISIBLE);
                int minHeight = (int) mContext.getResources().getDimension(R.dimen.car_series_turns_height);
                viewHolder.mTurnLayout.setMinimumHeight(minHeight);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.turn_layout)
        FrameLayout mTurnLayout;
        @BindView(R.id.turn_tv)
        TextView mTurnTv;
        @BindView(R.id.one_turn_tv)
        TextView mOneTurnTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

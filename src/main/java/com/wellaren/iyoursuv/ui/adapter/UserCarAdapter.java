/*
 * Lists a user's certified cars, one row per UserCertCarInfoBean, showing the model image, the
 * series name and the model name. Each bind attaches a fresh click listener holding that row's
 * bean. A click opens the car model detail when the model id is positive, otherwise the car series
 * detail when the type id is positive. The host activity is kept for image loading and navigation.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.UserCarViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class UserCarAdapter extends RecyclerBaseAdapter<UserCertCarInfoBean, UserCarViewHolder> {

    /**
     * Used as the Context for image loads and for both navigation calls.
     */
    public FragmentActivity activity;

    public UserCarAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public UserCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_car_adapter, parent, false);
        return new UserCarViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(UserCarViewHolder holder, int position) {
        UserCertCarInfoBean userCertCarInfoBean = getItem(position);
        // A null item returns early, leaving the recycled row's previous image, texts and listener
        // as they were.
        if (userCertCarInfoBean == null) {
            return;
        }
        GlideUtil.getInstance().loadImageSimple(activity,
                userCertCarInfoBean.getCarModelImg(), holder.mCarImg);
        holder.mCarSeriesNameTv.setText(userCertCarInfoBean.getCarSeriesName());
        holder.mCarModelNameTv.setText(userCertCarInfoBean.getCarModelName());
        // A new listener is made on every bind and captures this row's bean, so a recycled holder
        // always acts on its current item.
        holder.mClickedLayout.setOnClickListener(new OnAdapterItemClickListener(userCertCarInfoBean));
    }

    /**
     * item的点击事件
     */
    public class OnAdapterItemClickListener implements View.OnClickListener{
        /**
         * Bean captured at bind time. A null bean makes clicks do nothing.
         */
        public UserCertCarInfoBean item;

        public OnAdapterItemClickListener(UserCertCarInfoBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if(item == null){
                return;
            }
            int carTypeId = item.getCarTypeId();
            int carModelId = item.getCarModelId();
            // The model id takes priority. With carModelId 12 and carTypeId 5 the model detail
            // opens, and with 0 and 5 the series detail opens. If neither is positive, nothing
            // happens.
            if(carModelId > 0){
                NavigatorUtil.openCarModelDetailById((Context) activity, carModelId, (StatArgsBean) null);
            }else if(carTypeId > 0){
                // Passes an empty string as the second argument and no stat args.
                NavigatorUtil.openCarSeriesDetail((Context) activity, "", carTypeId, (StatArgsBean) null);
            }
        }

    }

    /**
     * Static accessor for the activity field of the given adapter.
     */
    public static FragmentActivity getActivity(UserCarAdapter adapter) {
        return adapter.activity;
    }
}

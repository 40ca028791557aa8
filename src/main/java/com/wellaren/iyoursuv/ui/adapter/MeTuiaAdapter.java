/*
 * Shows a list of integer game ids, each as an image with an ad loaded for that id, and drops the
 * entries whose ad fails. Binding a row starts an ad load. Each success or failure callback bumps
 * loadedCount, and each failure also records its id in failedIds. Once the count reaches the item
 * count, flushFailedIds removes the failed ids from both imageResIds and the item list.
 * replaceItems resets both the counter and failedIds for a new round.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseGsonUtil;
import com.selbevia.midunovel.view.FoxCustomerTm;
import com.selbevia.midunovel.view.FoxNsTmListener;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class MeTuiaAdapter extends RecyclerBaseAdapter<Integer, MeTuiaAdapter.TuiaViewHolder> {
    public FragmentActivity activity;


    /**
     * Ad callbacks received this round, success or failure; compared with getItemCount to decide
     * when to flush.
     */
    public volatile int loadedCount = 0;
    /**
     * Ids whose ad failed to load in the current round; handed to removeItems(List) and cleared by
     * flushFailedIds.
     */
    public volatile List<Integer> failedIds = new ArrayList();

    /**
     * Drawable resources indexed like the items; onBindViewHolder reads imageResIds.get(position),
     * so this list must be at least as long as the item list.
     */
    public List<Integer> imageResIds = new ArrayList<>();


    /**
     * 把加载广告失败的id交给removeItems(List)处理，然后清空
     */
    public final synchronized void flushFailedIds() {
        // Only acts when IYourSuvUtil.isListNotEmpty reports the list as usable, so an empty round
        // hands nothing to removeItems.
        if (IYourSuvUtil.isListNotEmpty(failedIds)) {
            int failIdsSize = failedIds.size();
            int itemCount = getItemCount();
            // Walking from the last index down means removing imageResIds[i] never shifts an index
            // still to be checked: items [5,7,9] with failedIds [7] remove only imageResIds[1]. An
            // id that appears twice in the items loses both images.
            for (int i = itemCount - 1; i >= 0; i--) {
                if (failedIds.contains(getItem(i))) {
                    imageResIds.remove(i);
                }
            }
            // removeItems receives the live list, which is cleared right after, so it must not keep
            // a reference to it.
            removeItems(failedIds);

            failedIds.clear();
        }
    }


    public MeTuiaAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MeTuiaAdapter.TuiaViewHolder holder, int position) {
        Integer integer = getItem(position);
        int gameId = integer;
        DataViewTracker.INSTANCE.setViewData(holder.mTuiaWallImg, DataTrackerUtil.createLongMap("game_id", gameId));
        holder.mTuiaWallImg.setImageResource(imageResIds.get(position));

        // The listener is replaced on every bind and closes over this holder and this position's
        // gameId, so its callbacks update the row just bound.
        holder.customer.loadAd(gameId, ObroNoContext.getInstance().getCurrUserId());
        holder.customer.setAdListener(new FoxNsTmListener() {

            @Override
            public void onReceiveAd(String s) {
                String message = "onReceiveAd:" + s;
                loadedCount++;

                // An empty response still counts toward loadedCount, but it sets no dataBean and
                // reports no exposure. A response that parses to null keeps the holder's previous
                // dataBean.
                if (!FoxBaseCommonUtils.isEmpty(s)) {
                    FoxResponseBean.DataBean dataBean = FoxBaseGsonUtil.GsonToBean(s, FoxResponseBean.DataBean.class);
                    if (dataBean != null) {
                        holder.dataBean = dataBean;
                    }
                    holder.customer.adExposed();
                }
                // Uses >= rather than ==, so the flush still fires if the count passes the item
                // count.
                if (loadedCount >= getItemCount()) {
                    flushFailedIds();
                }
            }

            @Override
            public void onFailedToReceiveAd() {
                loadedCount++;
                // The id is queued rather than removed at once, so positions stay stable until
                // loadedCount reaches the item count.
                failedIds.add(gameId);
                if (loadedCount >= getItemCount()) {
                    flushFailedIds();
                }
            }

            @Override
            public void onAdActivityClose(String s) {
                String message = "onAdActivityClose" + s;
            }
        });
    }

    @Override
    public void replaceItems(List<Integer> bean) {
        // Starts a new round; a counter and failed ids left from the previous list would otherwise
        // trigger an early or wrong flush.
        loadedCount = 0;
        failedIds.clear();
        super.replaceItems(bean);
    }

    @androidx.annotation.NonNull
    @Override
    public MeTuiaAdapter.TuiaViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.me_tuia_item, parent, false);
        return new TuiaViewHolder(view);
    }

    public class TuiaViewHolder extends RecyclerView.ViewHolder {
        public FoxCustomerTm customer;

        @BindView(R.id.mTuiaWallImg)
        public ImageView mTuiaWallImg;

        public FoxResponseBean.DataBean dataBean;
        public long lastClickTime;

        public TuiaViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            customer = new FoxCustomerTm(activity);

            mTuiaWallImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long curClickTime = System.currentTimeMillis();
                    // Clicks within 1000 ms of the previous click are ignored, and lastClickTime
                    // updates on every click. With clicks at 0, 800 and 1900 ms, only the first
                    // and the last fire, since 1900 - 800 = 1100.
                    if (curClickTime - lastClickTime >= 1000) {
                        // Nothing opens until an ad response has given this holder a dataBean with
                        // a non-empty activity URL.
                        if (dataBean != null && !FoxBaseCommonUtils.isEmpty(dataBean.getActivityUrl())) {
                            customer.adClicked();
                            customer.openFoxActivity(dataBean.getActivityUrl());
                        }
                    }
                    lastClickTime = curClickTime;

                }
            });
        }

    }

}

package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.model.bean.PricesBean;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.view.GetAwardView;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-type list adapter. It keeps the context and the award view so that each ViewHolder can
 * build its nested AwardsAdapter and route row clicks.
 */
public class ActionPriceAdapter extends IYourSuvBaseAdapter<ActionPriceAdapter.BaseItem> {

    public Context            context;
    public GetAwardView awardView;

    public ActionPriceAdapter(Context context,
                              GetAwardView awardView) {
        this.context = context;
        this.awardView = awardView;
    }

    /**
     * Appends to the current items and refreshes. A null list is ignored and causes no refresh.
     */
    public void addEvents(List<EventsBean> evets) {
        if (evets != null) {
            items.addAll(evets);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike addEvents, this always clears first and always refreshes, so passing null empties the
     * list on screen.
     */
    public void replaceRecords(List<RecordDetailsBean> records) {
        items.clear();
        if (records != null) {
            items.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * Classic convert-view reuse: inflation and view binding happen only for a new row, and later
     * calls take the holder back from the tag.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_action_prise, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BaseItem item = getItem(i);
        // Any exception thrown while binding is printed and swallowed. The row is still returned,
        // and a reused view can keep values from its previous item for any fields not yet set.
        try {
            bindItem(holder, item);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * A RecordDetailsBean takes the record branch, and every other item is cast to EventsBean. An
     * item of any other BaseItem type throws ClassCastException, which getView then catches.
     */
    public final void bindItem(ViewHolder holder, BaseItem item)
            throws NullPointerException {
        if(item instanceof RecordDetailsBean) {
            RecordDetailsBean bean = (RecordDetailsBean) item;
            EventsBean event = bean.getEvent();
            holder.mIconAwardTips.setVisibility(View.VISIBLE);
            holder.event = event;
            // The remaining time shows only if the status is not -1 and the expiry gap is
            // positive. For example, a gap of 0 hides the tips line.
            if (bean.getStatus() != -1 && bean
                    .getExpiretimeGap() > 0) {
                holder.mNavigateTipsTv.setVisibility(View.VISIBLE);
                CharSequence durationStr = TimeUtil.appendDuration("有效期剩余：",
                        bean.getExpiretimeGap());
                holder.mNavigateTipsTv.setText(durationStr);
                // Clears the drawables because a reused view may still carry the red arrow set by
                // the event branch.
                holder.mNavigateTipsTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null);
            } else {
                holder.mNavigateTipsTv.setVisibility(View.GONE);
            }

            holder.mActionTitleTv.setText(event.getName());
            holder.awardsAdapter.setRecordAndEvent(bean, event);
            // Flattens the awards of every price into one list, in price order. For example,
            // prices with 2 and 3 awards give 5 rows in the nested list.
            List<ActionAwardsBean> newStylePrises = new ArrayList<>();
            for (int i = 0; i < event.getPrices().size(); i++) {
                PricesBean priceBean = event.getPrices().get(i);
                newStylePrises.addAll(priceBean.getAwards());
            }
            holder.awardsAdapter.replaceItems(newStylePrises);
        } else {
            EventsBean event = (EventsBean) item;
            holder.event = event;
            holder.mIconAwardTips.setVisibility(View.GONE);
            // Redirect type 0 hides the tips line, which matches navigateToEvent ignoring clicks
            // for that type.
            if(event.getRedirectType() == 0) {
                holder.mNavigateTipsTv.setVisibility(View.GONE);
            } else {
                holder.mNavigateTipsTv.setVisibility(View.VISIBLE);
                holder.mNavigateTipsTv.setText("赢礼品");
                holder.mNavigateTipsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.icon_arrow_right_red, 0);
            }
            holder.mActionTitleTv.setText(event.getName());
            // A null record tells the nested adapter that this row is a plain event.
            holder.awardsAdapter.setRecordAndEvent(null, event);
            List<ActionAwardsBean> newStylePrises = new ArrayList<>();
            for (int i = 0; i < event.getPrices().size(); i++) {
                PricesBean priceBean = event.getPrices().get(i);
                newStylePrises.addAll(priceBean.getAwards());
            }
            holder.awardsAdapter.replaceItems(newStylePrises);
        }
    }


    /**
     * An inner class that reads the adapter's context and awardView. Each holder owns a separate
     * AwardsAdapter, which is reused across binds through replaceItems.
     */
    public class ViewHolder extends BaseLVClickViewHolder {

        @BindView(R.id.mActionTitleTv)
        public TextView      mActionTitleTv;
        @BindView(R.id.mIconAwardTips)
        public TextView      mIconAwardTips;
        @BindView(R.id.mNavigateTipsTv)
        public TextView      mNavigateTipsTv;
        @BindView(R.id.mParentLayout)
        public ViewGroup     mParentLayout;
        @BindView(R.id.mAwardRV)
        public NestedRecyclerView mAwardRV;
        public AwardsAdapter awardsAdapter;

        /**
         * Set by bindItem on every bind and read on click, so a click always uses the most
         * recently bound item.
         */
        public EventsBean event;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mAwardRV.setLayoutManager(new LinearLayoutManager(context));

            awardsAdapter = new AwardsAdapter(context, awardView);
            awardsAdapter.setGlideRequests(getGlide());
            mAwardRV.setAdapter(awardsAdapter);
            mParentLayout.setOnClickListener(this);
        }

        /**
         * Record rows also set event, so they navigate too when their event has a nonzero redirect
         * type.
         */
        public final void navigateToEvent() {
            if(event != null && event.getRedirectType() != 0) {
                if(awardView != null) {
                   awardView.showAwardEvent(event);
                }
            }
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.mParentLayout) {
                navigateToEvent();
            }
        }
    }

    /**
     * A marker with no methods; bindItem tells the two item kinds apart by instanceof.
     */
    public static interface BaseItem{};
}

/*
 * Shows dealer search results in a RecyclerView, one row per CarDealerBean from the base adapter.
 * onBindViewHolder fills each recycled holder with the top gap (first row only), the cropped
 * facade image, the verified mark, and the name and distance text with each search keyword
 * highlighted in color_c1. Row taps go to itemClickListener with the dealer. Phone taps go to
 * contactListener with a contact type and the dealer. Both listeners are read at tap time.
 * activity and keywords must be set before any row binds.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class CompositeDealerSearchAdapter extends RecyclerBaseAdapter<CarDealerBean,
        CompositeDealerSearchAdapter.ViewHolder>{

    public FragmentActivity activity;

    /**
     * Must be non-null before binding, because both name and distance binding call size() on it;
     * an empty list shows plain text.
     */
    public List<String> keywords;

    public Ret1C1pListener<CarDealerBean> itemClickListener;

    public Ret1C2pListener<Integer, CarDealerBean> contactListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarDealerBean bean = getItem(position);
        // A null item leaves the recycled holder exactly as it was.
        if (bean == null) {
            return;
        }
        // Both branches are needed: holders are reused across positions, so a gap shown for row 0
        // must be hidden again on other rows.
        if (position == 0) {
            holder.mFirstGapView.setVisibility(View.VISIBLE);
        } else {
            holder.mFirstGapView.setVisibility(View.GONE);
        }
        // The listener captures this position's bean, so a recycled row reports the dealer it
        // shows now.
        holder.mToDealerDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.callBack(bean);
                }
            }
        });
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(),
                PicPathUtil.getResizedPath(bean.getFacadeImage(), "-1x1_100x100"), holder.mDealerImg);
        holder.mDealerVerifyImg.setVisibility(bean.isAuth() ? View.VISIBLE : View.GONE);
        bindDealerName(bean, holder);

        CarDealerUtil.setTagDrawable(activity, holder.mDealerNameTv, bean.getType());

        bindDistance(bean, holder);
        bindPhoneAction(bean, holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.composite_dealer_search_adapter, parent, false);
        return new ViewHolder(view);
    }

    public final void bindDealerName(@NonNull CarDealerBean bean, @NonNull ViewHolder holder) {
        String name = bean.getName();
        // An empty name or an empty keyword list shows the raw name. Otherwise each keyword is
        // highlighted in turn on the same spannable, so matches of several keywords can all be
        // marked.
        if (LocalTextUtil.isEmpty(name) || keywords.size() <= 0) {
            holder.mDealerNameTv.setText(name);
            return;
        }
        SpannableStringBuilder s = new SpannableStringBuilder(name);
        for (String keyword : keywords) {
            TextUtil.highlightKeyword(s, keyword,
                    activity.getResources().getColor(R.color.color_c1));
        }
        holder.mDealerNameTv.setText(s);
    }

    public final void bindDistance(@NonNull CarDealerBean bean, @NonNull ViewHolder holder) {
        // CarDealerUtil builds the distance text from the bean, and the view is hidden when that
        // text is empty. A non-empty text is highlighted by the same rule as the name.
        CharSequence distance = CarDealerUtil.buildDistanceAddressText(bean);
        holder.mDistanceTv.setVisibility(LocalTextUtil.isEmpty(distance) ? View.GONE : View.VISIBLE);
        if (LocalTextUtil.isEmpty(distance)) {
            holder.mDistanceTv.setVisibility(View.GONE);
        } else {
            holder.mDistanceTv.setVisibility(View.VISIBLE);
            if (keywords.size() > 0) {
                SpannableStringBuilder s = new SpannableStringBuilder(distance);
                for (String keyword : keywords) {
                    TextUtil.highlightKeyword(s, keyword,
                            activity.getResources().getColor(R.color.color_c1));
                }
                holder.mDistanceTv.setText(s);
            } else {
                holder.mDistanceTv.setText(distance);
            }
        }
    }

    public final void bindPhoneAction(@NonNull CarDealerBean bean, @NonNull ViewHolder holder) {
        // Phone taps always report contact type 2 together with this dealer.
        holder.mPhoneNowTv.setOnClickListener(new OnContactClicksListener(2, bean));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.to_dealer_detail_layout)
        public LinearLayout mToDealerDetailLayout;

        @BindView(R.id.firstGapView)
        public View mFirstGapView;

        @BindView(R.id.dealer_img)
        public ImageView mDealerImg;

        @BindView(R.id.dealer_verify_img)
        public ImageView mDealerVerifyImg;

        @BindView(R.id.dealer_name_tv)
        public TextView mDealerNameTv;

        @BindView(R.id.distance_tv)
        public TextView mDistanceTv;

        @BindView(R.id.phone_now_tv)
        public FrameLayout mPhoneNowTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public class OnContactClicksListener implements View.OnClickListener {
        public int contactType;
        public CarDealerBean dealer;

        public OnContactClicksListener(int type, @NonNull CarDealerBean bean) {
            contactType = type;
            dealer = bean;
        }

        @Override
        public void onClick(View view) {
            // With no contactListener set, the tap is ignored.
            if (contactListener != null) {
                contactListener.callBack(contactType ,dealer);
            }
        }
    }

}

/*
 * Shows a series' dealers in a RecyclerView as dealer rows followed, while folded, by one extra
 * see-more row. mAllDealers holds every dealer loaded and the base items list holds the shown
 * slice. assembleData rebuilds that slice and sets mFolded, and getItemCount and getItemViewType
 * both rely on mFolded to place the see-more row after the last shown dealer. Taps on a row, its
 * phone button and its WeChat button go to the CallBack.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.app.GlideRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * Dealers of a car series (CarRefDealerFragment). The first page shows only the first few dealers
 * and a "see more" row; a click on it calls CallBack.onSeeMoreDealerClicked, whose handler unfolds
 * the list with assembleData(false) and notifyDataSetChangedWrapper. Later pages are appended.
 */
public class CarSeriesRefDealerAdapter extends RecyclerViewAdapter<CarDealerBean, RecyclerView.ViewHolder> {

    public interface CallBack {
        void onDealerItemClicked(CarDealerBean dealerBean);

        void onDealerPhoneClicked(CarDealerBean dealer);

        void onDealerWeChatClicked(CarDealerBean dealer);

        void onSeeMoreDealerClicked();
    }

    // How many dealers the folded list shows is not in the tree; 3 is a guess.
    private static final int FOLDED_COUNT = 3;
    private static final int TYPE_DEALER = 0;
    private static final int TYPE_SEE_MORE = 1;

    private Context mContext;
    private CallBack mCallBack;
    // every dealer loaded; items holds the ones shown
    private List<CarDealerBean> mAllDealers = new ArrayList<>();
    /**
     * True only while the list is cut short; false when it is unfolded or when there are too few
     * dealers to cut.
     */
    private boolean mFolded;

    public CarSeriesRefDealerAdapter(Context context) {
        mContext = context;
    }

    public void setRequestManager(GlideRequests glideRequests) {
        setGlideRequests(glideRequests);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * First page: keeps all dealers and shows them folded (with a "see more" row when there are
     * more than the folded count).
     */
    public void updateListWithSeeMore(List<CarDealerBean> dealerList) {
        mAllDealers.clear();
        if (!IYourSuvUtil.isListEmpty(dealerList)) {
            mAllDealers.addAll(dealerList);
        }
        assembleData(true);
        notifyDataSetChangedWrapper();
    }

    /**
     * Fills the shown items from all dealers, folded or all of them. Does not notify.
     */
    public void assembleData(boolean folded) {
        // Folding only takes effect with more than FOLDED_COUNT dealers. Example: 5 dealers folded
        // give mFolded true, items d1 to d3, and 4 rows with the see-more row at position 3; 3
        // dealers folded give mFolded false and 3 rows with no see-more row.
        mFolded = folded && mAllDealers.size() > FOLDED_COUNT;
        items.clear();
        // items receives the dealers themselves rather than a view of mAllDealers, so adding to
        // mAllDealers later leaves the shown rows unchanged.
        items.addAll(mFolded ? mAllDealers.subList(0, FOLDED_COUNT) : mAllDealers);
    }

    /**
     * A further page: appended to all dealers and, once unfolded, to the shown ones.
     */
    public void addMoreData(List<CarDealerBean> dealerList) {
        if (IYourSuvUtil.isListEmpty(dealerList)) {
            return;
        }
        // While folded, the new page only joins mAllDealers and appears on the next
        // assembleData(false); once unfolded, it is also appended to the shown items through
        // addItems.
        mAllDealers.addAll(dealerList);
        if (!mFolded) {
            addItems(dealerList);
        }
    }

    public void notifyDataSetChangedWrapper() {
        notifyDataChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (mFolded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the shown dealers are the see-more row, which only exists while folded;
        // for example, with 3 shown dealers, position 3 is the see-more row.
        return position < items.size() ? TYPE_DEALER : TYPE_SEE_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SEE_MORE) {
            return new SeeMoreViewHolder(inflater.inflate(R.layout.car_series_ref_dealer_see_more, parent, false));
        }
        return new DealerViewHolder(inflater.inflate(R.layout.car_series_ref_dealer_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The see-more row has nothing to bind, because its click listener is set once in its
        // holder.
        if (!(holder instanceof DealerViewHolder)) {
            return;
        }
        DealerViewHolder vh = (DealerViewHolder) holder;
        CarDealerBean bean = getItem(position);
        // The bean is stored before the null check so click handling always sees this position's
        // bean, never a recycled one.
        vh.bean = bean;
        if (bean == null) {
            return;
        }
        vh.nameTv.setText(bean.getName());
        vh.addressTv.setText(bean.getAddress());
        vh.distanceTv.setText("距离 " + bean.getDistance());
        // Types 1 and 2 each show their own tag image; any other type hides the tag so a recycled
        // row does not keep an old one.
        switch (bean.getType()) {
            case 1:
                vh.tagImg.setVisibility(View.VISIBLE);
                vh.tagImg.setImageResource(R.mipmap.tag_list_4s_blue200_fill);
                break;
            case 2:
                vh.tagImg.setVisibility(View.VISIBLE);
                vh.tagImg.setImageResource(R.mipmap.tag_list_zhd_red200_fill);
                break;
            default:
                vh.tagImg.setVisibility(View.GONE);
                break;
        }
        GlideUtil.getInstance().loadImageDefault(getGlideRequests(), bean.getFacadeImage(), vh.coverImg);
    }

    /**
     * Inner rather than static, so clicks read mCallBack at click time and a callback set after
     * rows exist still applies.
     */
    public class DealerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CarDealerBean bean;
        public ImageView coverImg;
        public TextView nameTv;
        public ImageView tagImg;
        public TextView addressTv;
        public TextView distanceTv;

        public DealerViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.cover_img);
            nameTv = itemView.findViewById(R.id.name_tv);
            tagImg = itemView.findViewById(R.id.tag_img);
            addressTv = itemView.findViewById(R.id.address_tv);
            distanceTv = itemView.findViewById(R.id.distance_tv);
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.phone_btn).setOnClickListener(this);
            itemView.findViewById(R.id.wechat_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mCallBack == null) {
                return;
            }
            // Button clicks are told apart by view id; any other click comes from the whole row
            // and is ignored without a bean.
            if (v.getId() == R.id.phone_btn) {
                mCallBack.onDealerPhoneClicked(bean);
            } else if (v.getId() == R.id.wechat_btn) {
                mCallBack.onDealerWeChatClicked(bean);
            } else if (bean != null) {
                mCallBack.onDealerItemClicked(bean);
            }
        }
    }

    public class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public SeeMoreViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onSeeMoreDealerClicked();
                    }
                }
            });
        }
    }
}

/*
 * Lists logistics packages in a RecyclerView, one row per ShoppingOrderMallPackageBean.
 * onBindViewHolder writes the carrier name and tracking number behind fixed labels, substitutes a
 * placeholder when either value is empty, and hides the copy button when there is no number. The
 * holder's copy button reads the number back from the shown text, strips the label, and puts the
 * rest on the clipboard through the adapter's activity.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderMallPackageBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

public class ShoppingOrderChangeGoodsRecevieLogisticAdapter
        extends RecyclerBaseAdapter<ShoppingOrderMallPackageBean, ShoppingOrderChangeGoodsRecevieLogisticAdapter.ChangeGoodsViewHolder> {

    public FragmentActivity activity;
    /**
     * One toast, created with the activity, serves the copy click of every row.
     */
    public CommonToast toast;

    public ShoppingOrderChangeGoodsRecevieLogisticAdapter(FragmentActivity activity) {
        this.activity = activity;
        toast = new CommonToast(activity);
    }

    @NonNull
    @Override
    public ChangeGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.shopping_order_change_goods_recevie_logistic_item, parent, false);
        return new ChangeGoodsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeGoodsViewHolder holder, int position) {
        ShoppingOrderMallPackageBean data = getItem(position);
        if (null == data) {
            return;
        }
        // Both values start as the placeholder and are replaced only by non-empty data, so a label
        // is never shown with nothing after it.
        String logisticCompanyName = "暂无";
        String logisticNo = "暂无";
        if (LocalTextUtil.isNotEmpty(data.getLogisticCompanyName())) {
            logisticCompanyName = data.getLogisticCompanyName();
        }
        if (LocalTextUtil.isNotEmpty(data.getLogisticNo())) {
            logisticNo = data.getLogisticNo();
        }
        String company = "物流公司：" + logisticCompanyName;
        String logisticNoStr = "物流单号：" + logisticNo;
        holder.mCompanyTv.setText(company);
        holder.mLogisticNoTv.setText(logisticNoStr);

        // Visibility is set on every bind because holders are recycled. For example, with 2
        // packages only row 1, the last, hides its gap.
        holder.mGapView.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            holder.mGapView.setVisibility(View.GONE);
        }

        // The check uses the bean's raw number rather than the shown text, so a row showing the
        // placeholder has no copy button.
        holder.mCopyTv.setVisibility(View.VISIBLE);
        if (LocalTextUtil.isEmpty((CharSequence) data.getLogisticNo())) {
            holder.mCopyTv.setVisibility(View.GONE);
        }
    }

    public class ChangeGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_tv)
        public TextView mCompanyTv;
        @BindView(R.id.logistic_no_tv)
        public TextView mLogisticNoTv;
        @BindView(R.id.copy_tv)
        public TextView mCopyTv;
        @BindView(R.id.gap_view)
        public View mGapView;

        public ChangeGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCopyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast.showLong("复制成功");
                    // The number is taken from the TextView, not from the bean, so this prefix
                    // must match the label written in onBindViewHolder. If it did not, the label
                    // would be copied along with the number.
                    String logisticNo = mLogisticNoTv.getText().toString().trim();
                    String prefix = "物流单号：";
                    if (logisticNo.startsWith(prefix)) {
                        logisticNo = logisticNo.substring(prefix.length()).trim();
                    }
                    IYourSuvUtil.copyToClipboard(activity, logisticNo);
                }
            });
        }
    }

}

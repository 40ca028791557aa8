/*
 * Bottom dialog fragment that lists after-sale refund causes. Tapping a row reports its position
 * and cause to the listener, if one is set, and closes the dialog. newInstance stores the activity
 * and items directly on the fragment, and onCreate inflates the layout from that activity.
 * onCreateView then binds the RecyclerView and fills a ChoiceAdapter with the items. The last item
 * acts as a cancel row that only closes the dialog, and onDestroyView releases the view bindings.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class ShoppingOrderAfterSaleChoiceBottomDialog extends BaseBottomDialogFragment {

    public static final String TAG = ShoppingOrderAfterSaleChoiceBottomDialog.class.getSimpleName();

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    private ChoiceAdapter adapter;

    private FragmentActivity activity;
    private ViewGroup rootView;
    private Unbinder unbinder;

    private OnItemChoiceListener choiceListener;
    private List<ShoppingOrderMallScoreOrderItemsResult.ChildrenBean> items;

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ChoiceAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.replaceItems(items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set only through newInstance, so a fragment built any other way skips
        // inflation and rootView stays null.
        if (activity == null) {
            return;
        }
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shopping_order_after_sale_choice_bottom_dialog, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an activity, no binding or list setup happens and the null rootView is returned.
        if (activity == null) {
            return rootView;
        }
        //remove default title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding must come before setupRecyclerView, which uses mRecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears mRecyclerView once the view is gone. A new unbinder is created on the next
            // onCreateView.
            unbinder.unbind();
        }
    }

    public class ChoiceAdapter extends RecyclerViewAdapter<ShoppingOrderMallScoreOrderItemsResult.ChildrenBean, ChoiceAdapter.ChoiceViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
            // A null item leaves the row as it was when recycled.
            ShoppingOrderMallScoreOrderItemsResult.ChildrenBean bean = getItem(position);
            if (bean == null) {
                return;
            }
            // Visibility and height are reset on every bind, because a recycled holder may still
            // carry the GONE or 7 dp state of the last two rows.
            holder.mFactorLineView.setVisibility(View.VISIBLE);
            holder.mFactorTv.setText(bean.getRefundCause());
            // The divider normally gets a 0.5 dp height, and the same params object is then reused
            // for the second-to-last row.
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) holder.mFactorLineView.getLayoutParams();
            mParams.height = ScreenUtil.dpToPx(activity, 0.5f);
            holder.mFactorLineView.setLayoutParams(mParams);

            // 最后一个是取消按钮
            if (position == getItemCount() - 2) {// 倒数第二个
                // Example: with five items, position 3 gets a 7 dp divider before the cancel row
                // at position 4, which hides its own divider instead.
                mParams.height = ScreenUtil.dpToPx(activity, 7f);
                holder.mFactorLineView.setLayoutParams(mParams);
            }
            // 倒数第一个是取消按钮
            if (position == getItemCount() - 1) {
                holder.mFactorLineView.setVisibility(View.GONE);
            }
        }

        @Override
        @NonNull
        public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_order_after_sale_choice_item, parent, false);
            return new ChoiceViewHolder(rootView);
        }

        public class ChoiceViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.factor_tv)
            TextView mFactorTv;
            @BindView(R.id.factor_line_view)
            View mFactorLineView;

            public ChoiceViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the row's current place in the adapter, so the
                        // last-row check follows changes to the list.
                        final int position = getAdapterPosition();
                        if (position == getItemCount() - 1) {
                            dismiss();
                        } else {
                            if (choiceListener != null) {
                                // The cause passed out is the same text that is shown in the row.
                                choiceListener.onItemChoice(position, getItem(position).getRefundCause());
                            }
                            dismiss();
                        }
                    }
                });
            }
        }
    }

    public interface OnItemChoiceListener {
        void onItemChoice(int position, String resultName);
    }

    /**
     * Stores the arguments as plain fields rather than in a Bundle, so they exist only on this
     * instance.
     */
    public static ShoppingOrderAfterSaleChoiceBottomDialog newInstance(FragmentActivity activity, List<ShoppingOrderMallScoreOrderItemsResult.ChildrenBean> items) {
        ShoppingOrderAfterSaleChoiceBottomDialog fragment = new ShoppingOrderAfterSaleChoiceBottomDialog();
        fragment.activity = activity;
        fragment.items = items;
        return fragment;
    }

    /**
     * Optional: without a listener, taps still dismiss the dialog.
     */
    public void setOnItemChoiceListener(OnItemChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }
}

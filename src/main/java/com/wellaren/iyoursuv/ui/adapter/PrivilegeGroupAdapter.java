/*
 * Lists privilege categories in a RecyclerView, each category row holding a four-column grid of
 * its items, followed by one footer row with an invite banner and a tappable business mail.
 * replaceItems appends a null sentinel to any non-empty list. getItemViewType maps a null at the
 * last position to VIEW_TYPE_DEFAULT_HOLD, onCreateViewHolder inflates the footer layout for that
 * type, and onBindViewHolder dispatches on the holder's class. Banner and mail taps go out through
 * the CallBack, if one is set. setScreenWidth should be called before the footer binds, because
 * that width sizes the footer's bottom padding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PrivilegeCategoryBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class PrivilegeGroupAdapter extends
        RecyclerBaseAdapter<PrivilegeCategoryBean, RecyclerView.ViewHolder> {
    /**
     * View type of the trailing footer row; every other row uses the base adapter's view type.
     */
    public static final int VIEW_TYPE_DEFAULT_HOLD = 1;

    public FragmentActivity activity;
    public CallBack callBack;
    public String sourceName;
    /**
     * Compared with a pixel value in bindFooterView; while it is still 0 the computed padding is
     * negative, so no padding is applied.
     */
    public int screenWidth;

    public interface CallBack {
        void onEmailClick(String email);
        void onInviteFriendClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_layout)
        public ViewGroup mTitleLayout;
        @BindView(R.id.item_title_tv)
        public TextView mTitleTv;
        @BindView(R.id.privilege_rv)
        public RecyclerView mPrivilegeRv;
        /**
         * Created once per holder and reused; bindItemView replaces its items on each bind instead
         * of creating a new adapter.
         */
        public PrivilegeGridItemAdapter gridAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Uses the outer adapter's activity, so that field must be set before the first holder
            // is created; the grid has four columns.
            mPrivilegeRv.setLayoutManager(new GridLayoutManager(activity, 4));
            gridAdapter = new PrivilegeGridItemAdapter(activity);
            gridAdapter.setGlideRequests(getGlideRequests());
            mPrivilegeRv.setAdapter(gridAdapter);
        }
    }

    public class HoldVH extends BaseClickViewHolder {
        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.invite_friend_img)
        public ImageView mInviteFriendImg;
        @BindView(R.id.business_tv)
        public TextView mBusinessMailTv;

        public HoldVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The banner is loaded once when the holder is created rather than on each bind,
            // because it is a fixed resource.
            GlideUtil.getInstance().loadResourceImage(activity, R.mipmap.btn_banner_yhy_zxj, mInviteFriendImg);
            // The holder is its own click listener; onClick below filters by view id.
            mInviteFriendImg.setOnClickListener(this);

            // The label is set as plain text first, and the mail is appended after it as its own
            // span, so only the mail part is tappable.
            mBusinessMailTv.setText("商务合作邮箱：");
            SpannableString str = new SpannableString("business@mail-co.example");
            // The span runs from index 0 to 24, the full length of the mail string, so the whole
            // mail is styled and tappable. The end index must match that length if the text
            // changes.
            str.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The same mail text is handed to the callback; with no callback set, a tap
                    // does nothing.
                    if (callBack != null) {
                        callBack.onEmailClick("business@mail-co.example");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // If the colour lookup throws, the exception is printed, the underline call is
                    // skipped, and the span keeps what super set.
                    try {
                        ds.setColor(activity.getResources().getColor(R.color.color_c1b));
                        ds.setUnderlineText(true);    //设置下划线文字
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBusinessMailTv.setHighlightColor(Color.TRANSPARENT);    //设置点击后的颜色为透明
            mBusinessMailTv.append(str);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            mBusinessMailTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.invite_friend_img) {
                if (null != callBack) {
                    callBack.onInviteFriendClick();
                }
            }
        }
    }

    public PrivilegeGroupAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void replaceItems(List<PrivilegeCategoryBean> items) {
        // The null sentinel becomes the footer row. A null or empty list gets no footer. The null
        // is added to the caller's list object itself.
        if(IYourSuvUtil.isListNotEmpty(items)){
            items.add(null);
        }
        super.replaceItems(items);
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three categories the list holds four entries and position 3 holds the
        // null, so 3 + 1 == 4 selects the footer. A null at any earlier position falls through to
        // the base type.
        final PrivilegeCategoryBean item = getItem(position);
        int itemViewType;
        /**最后一项为固定占位View */
        if (item == null && position + 1 == getItemCount()) {
            itemViewType = VIEW_TYPE_DEFAULT_HOLD;
        } else {
            itemViewType = super.getItemViewType(position);
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by view type; a holder of any other class is
        // left unbound.
        if (holder instanceof ViewHolder) {
            bindItemView((ViewHolder) holder, position);
        } else if (holder instanceof HoldVH) {
            bindFooterView((HoldVH) holder, position);
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // Any view type other than the footer's gets the category-row layout.
        if (viewType == VIEW_TYPE_DEFAULT_HOLD) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.privilege_group_adapter_def_hold, parent, false);
            holder = new HoldVH(itemView);
        } else {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.privilege_group_adapter, parent, false);
            holder = new ViewHolder(itemView);
        }
        return holder;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public final void bindItemView(@NonNull ViewHolder viewHolder, int position) {
        final PrivilegeCategoryBean item = getItem(position);
        // The footer sentinel is null, so a null item leaves the row unbound.
        if (item == null) {
            return;
        }
        // The first category hides its title bar; each later one shows the category name above its
        // grid.
        if (position == 0) {
            viewHolder.mTitleLayout.setVisibility(View.GONE);
        } else {
            viewHolder.mTitleLayout.setVisibility(View.VISIBLE);
            viewHolder.mTitleTv.setText(item.getName());
        }
        // sourceName is pushed to the grid on every bind, so a later setSourceName reaches rows
        // only as they rebind.
        viewHolder.gridAdapter.setPhone(sourceName);
        viewHolder.gridAdapter.replaceItems(item.getPrivilegeCategoryItemList());
    }

    public final void bindFooterView(@NonNull HoldVH viewHolder, int position) {
        /**占位View底部留白，仅在未设置时设置一次 */
        int paddingBottom = screenWidth - ScreenUtil.dpToPx(activity, 145F);
        // Padding is applied only while the layout's bottom padding is zero or less, so a recycled
        // footer keeps its first value. For example, a width of 1080 px minus 145dp at density 3
        // (435 px) gives 645 px. A width below 145dp in pixels gives a negative value, and nothing
        // is set.
        if (paddingBottom >= 0 && viewHolder.mParentLayout.getPaddingBottom() <= 0) {
            viewHolder.mParentLayout.setPadding(0, 0, 0, paddingBottom);
        }
    }
}

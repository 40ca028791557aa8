/*
 * Lays out official certification tags as a row of TextViews, each showing a tag name on a
 * background picked in turn from tagBackgrounds. The first item gets an 80dp left margin and the
 * rest none. There is no constructor, so activity and tagBackgrounds must both be set before any
 * view is created or bound.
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
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

public class UserOfficialTagAdapter extends RecyclerBaseAdapter<OfficialCertTagBean, UserOfficialTagAdapter.ViewHolder> {
    public FragmentActivity activity;
    /**
     * Must hold at least three resource ids, because position % 3 indexes it; positions 0, 3 and 6
     * all share index 0.
     */
    public int[] tagBackgrounds;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.user_official_tag_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        OfficialCertTagBean bean = items.get(position);
        // A null item returns early and leaves the holder as it was, so a recycled view keeps its
        // previous text, margin and background.
        if (bean == null) {
            return;
        }

        // The cast assumes the TextView is the root of the item layout, placed directly by the
        // RecyclerView; otherwise it throws ClassCastException.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) viewHolder.mUserOfficialTagNameTv.getLayoutParams();
        if (position == 0) {
            lp.leftMargin = ScreenUtil.dip2px(activity, 80f);
        } else {
            // The margin is reset explicitly because holders are recycled; a holder that was once
            // at position 0 would otherwise keep its 80dp margin.
            lp.leftMargin = ScreenUtil.dip2px(activity, 0f);
        }
        viewHolder.mUserOfficialTagNameTv.setLayoutParams(lp);

        viewHolder.mUserOfficialTagNameTv.setText(bean.getTagName());
        // For example, position 4 gives 4 % 3 = 1, the second background.
        int itemPos = position%3;
        int background = tagBackgrounds[itemPos];
        viewHolder.mUserOfficialTagNameTv.setBackgroundResource(background);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_official_tag_name)
        public TextView mUserOfficialTagNameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

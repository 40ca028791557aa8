/*
 * Lists attribute name and value pairs, showing only the first three when there are more and all
 * of them once expanded. updateAttrs takes the full list, keeps a three-item view of it, and
 * chooses which list to hand to replaceItems. setExpanded later swaps between the two lists. The
 * value text uses a font loaded once in the constructor and applied when each holder is created.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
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
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.CommonUtil;

import java.util.List;

public class RealTestAttrsAdapter extends RecyclerBaseAdapter<RealTestAttrBean, RealTestAttrsAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.value_tv)
        public TextView mValueTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once per holder rather than on every bind, because the font is the same for
            // all items.
            if (getTypeface(RealTestAttrsAdapter.this) != null) {
                mValueTv.setTypeface(getTypeface(RealTestAttrsAdapter.this));
            }
        }
    }

    /*globals*/
    public FragmentActivity activity;
    public Typeface typeface;
    /**
     * 属性，显示在列表里3项，点击展开后，显示所有属性项值
     */
    public List<RealTestAttrBean> collapsedAttrs;
    public List<RealTestAttrBean> allAttrs;
    public boolean expanded;
    /**
     * True only when the list holds more than three attributes; otherwise setExpanded does
     * nothing.
     */
    public boolean collapsible;

    public RealTestAttrsAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.typeface = CommonUtil.loadDinAlternateFont(this.activity);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.real_test_attrs_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RealTestAttrBean realTestAttrBean = getItem(position);
        if (realTestAttrBean == null) {
            return ;
        }
        holder.mValueTv.setText(realTestAttrBean.getAttributeValue());
        holder.mNameTv.setText(realTestAttrBean.getAttributeName());
    }

    /*publics*/
    public void updateAttrs(List<RealTestAttrBean> allAttrs) {
        collapsedAttrs = null;
        this.allAttrs = allAttrs;
        if (allAttrs != null && allAttrs.size() > 3) {
            // subList returns a view backed by allAttrs, not a copy. Example: five attributes give
            // collapsedAttrs of items 0 to 2, collapsible true and expanded false. Three or fewer
            // attributes leave collapsedAttrs null and show the whole list.
            collapsedAttrs = allAttrs.subList(0, 3);
        }
        collapsible = IYourSuvUtil.isListNotEmpty(collapsedAttrs);
        if (collapsible) {
            expanded = false;
            replaceItems(collapsedAttrs);
        } else {
            expanded = true;
            replaceItems(allAttrs);
        }
    }

    public boolean isCollapsible() {
        return collapsible;
    }


    public void setExpanded(boolean expanded) {
        if (!collapsible) {
            return ;
        }
        // Asking for the current state returns early, so replaceItems is not called again.
        if (expanded == this.expanded) {
            return ;
        }
        this.expanded = expanded;
        if (this.expanded) {
            replaceItems(allAttrs);
        } else {
            replaceItems(collapsedAttrs);
        }
    }

    public static Typeface getTypeface(RealTestAttrsAdapter adapter) {
        return adapter.typeface;
    }

}

/*
 * Builds the tool bar one icon per page set and maps clicks back to that set. Each icon keeps its
 * set's identifier as its view tag, which selectToolItem compares to mark one icon selected. The
 * icon bitmap is decoded from the set's icon path at full size on the calling thread.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Tool bar of the emotion panel: one icon per emotion set; a click selects that set.
 */
public class EmotionToolView extends HorizontalScrollView {

    public interface OnToolItemClickListener {
        void onEmotionToolItemClick(PageSetEntity pageSetEntity);
    }

    /**
     * Holds the icons in the order they were added; the scroll view gets only this child, as a
     * HorizontalScrollView may hold just one direct child.
     */
    private final LinearLayout mItemContainer;
    private OnToolItemClickListener mOnToolItemClickListener;

    public EmotionToolView(Context context) {
        this(context, null);
    }

    public EmotionToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemContainer = new LinearLayout(context);
        mItemContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addToolItemView(final PageSetEntity pageSetEntity) {
        ImageView itemView = new ImageView(getContext());
        int padding = ScreenUtil.dip2px(getContext(), 8);
        itemView.setPadding(padding, padding, padding, padding);
        if (pageSetEntity.getIconUri() != null) {
            // A path that cannot be decoded gives a null bitmap and leaves the icon empty.
            itemView.setImageBitmap(BitmapFactory.decodeFile(pageSetEntity.getIconUri()));
        }
        // The tag ties the icon to its set for selectToolItem; two sets with the same identifier
        // would both be marked selected.
        itemView.setTag(pageSetEntity.getIdentifier());
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnToolItemClickListener != null) {
                    mOnToolItemClickListener.onEmotionToolItemClick(pageSetEntity);
                }
            }
        });
        mItemContainer.addView(itemView, new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 48),
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Marks the item of the set with this identifier as selected and scrolls it into view.
     */
    public void selectToolItem(String identifier) {
        for (int i = 0; i < mItemContainer.getChildCount(); i++) {
            View item = mItemContainer.getChildAt(i);
            boolean selected = identifier != null && identifier.equals(item.getTag());
            item.setSelected(selected);
            if (selected) {
                // Scrolls so the selected icon's left edge sits at the bar's left edge, as far as
                // the scroll range allows.
                smoothScrollTo(item.getLeft(), 0);
            }
        }
    }

    public void setOnToolItemClickListener(OnToolItemClickListener listener) {
        mOnToolItemClickListener = listener;
    }
}

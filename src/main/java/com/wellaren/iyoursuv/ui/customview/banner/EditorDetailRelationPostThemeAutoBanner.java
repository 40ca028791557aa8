/*
 * Fixes the AutoRVBanner type parameters to EditorDetailRelationPostThemeBean items, their
 * RelationViewHolder and EditorDetailsRelationPostThemeBannerAdapter. The three constructors pass
 * straight through, so setup order, index tracking and playback follow the parent classes.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.ui.adapter.EditorDetailsRelationPostThemeBannerAdapter;

public class EditorDetailRelationPostThemeAutoBanner extends AutoRVBanner<
        EditorDetailRelationPostThemeBean, EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder,
        EditorDetailsRelationPostThemeBannerAdapter> {
    public EditorDetailRelationPostThemeAutoBanner(Context context) {
        super(context);
    }

    public EditorDetailRelationPostThemeAutoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorDetailRelationPostThemeAutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.CommonUtil;

import java.util.List;

/**
 * Base of the real-test attribute lists: values are drawn in the DIN Alternate face, and
 * styleType (the test's layout value) selects how the value looks; 1 is the plain style.
 */
public abstract class RealTestAttrsBaseAdapter<M, VH extends RealTestAttrsBaseAdapter.ViewHolder>
        extends RecyclerBaseAdapter<M, VH> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public FragmentActivity activity;
    /**
     * Loaded once per adapter and shared by every holder. Subclasses check it for null before
     * applying it.
     */
    public Typeface typeface;
    /**
     * Starts at 0, which is not 1, so rows use the non-plain style until a layout value is set.
     */
    public int styleType;

    public RealTestAttrsBaseAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.typeface = CommonUtil.loadDinAlternateFont(activity);
    }

    public void updateList(List<M> list) {
        replaceItems(list);
    }
}

/*
 * Adds left and right series ids to a RecyclerBaseAdapter as mutable strings that subclasses
 * comparing two series can share. Nothing here reads them, and they stay null until set.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public abstract class CarSeriesPkBaseAdapter<M, VH extends RecyclerView.ViewHolder>
        extends RecyclerBaseAdapter<M, VH> {
    public String leftSeriesId;
    public String rightSeriesId;

    public void setLeftSeriesId(String leftSeriesId) {
        this.leftSeriesId = leftSeriesId;
    }

    public void setRightSeriesId(String rightSeriesId) {
        this.rightSeriesId = rightSeriesId;
    }

    public String getLeftSeriesId() {
        return leftSeriesId;
    }

    public String getRightSeriesId() {
        return rightSeriesId;
    }
}

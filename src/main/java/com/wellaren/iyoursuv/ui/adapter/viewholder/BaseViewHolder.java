/*
 * RecyclerView holder base with an index field that callers set and read themselves. This index is
 * separate from the adapter position RecyclerView tracks.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
    public int index;
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public void setIndex(int i){
        this.index = i;
    }

    public int getIndex(){
        return index;
    }
}

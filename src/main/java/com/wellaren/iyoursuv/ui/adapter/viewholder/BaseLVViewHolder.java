/*
 * Plain holder base, not tied to RecyclerView, that just stores an index.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

public abstract class BaseLVViewHolder {
    public int index;
    public void setIndex(int i){
        this.index = i;
    }

    public int getIndex(){
        return index;
    }
}

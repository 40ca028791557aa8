/*
 * RecyclerView holder base that carries an index and leaves onClick for subclasses to implement.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;

public abstract class BaseClickViewHolder extends BaseViewHolder implements View.OnClickListener{

    public BaseClickViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holder base for list views that adds an abstract onClick to the stored index.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;

public abstract class BaseLVClickViewHolder extends BaseLVViewHolder implements View.OnClickListener{

}

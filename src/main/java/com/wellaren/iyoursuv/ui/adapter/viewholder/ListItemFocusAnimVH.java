package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds a single view bound by ButterKnife from the given layout.
 */
public class ListItemFocusAnimVH {

    @BindView(2131296464)
    public View mAnimVIew;

    public ListItemFocusAnimVH(View view) {
        ButterKnife.bind(this, view);
    }

}

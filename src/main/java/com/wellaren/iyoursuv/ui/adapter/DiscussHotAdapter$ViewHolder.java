package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

/**
 * Holds the views of one hot-post row so getView can reuse them without repeated lookups.
 */
class DiscussHotAdapter$ViewHolder {

    @Bind(R.id.user_icon)
    ImageView userIcon;
    @Bind(R.id.user_icon_flag)
    ImageView userIconFlag;
    @Bind(R.id.layout_frame)
    FrameLayout layoutFrame;

    @Bind(R.id.user_name)
    TextView userName;
    @Bind(2131558596)
    TextView carBrand;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.comments)
    TextView comments;
    @Bind(R.id.title)
    TextView title;
    @Bind(2131558571)
    TextView content;
    @Bind(R.id.pic1)
    ImageView pic1;
    @Bind(R.id.pic2)
    ImageView pic2;
    @Bind(R.id.pic3)
    ImageView pic3;
    @Bind(R.id.pic4)
    ImageView pic4;
    @Bind(R.id.layout_pics)
    LinearLayout picsLayout;

    /**
     * Binding happens once per inflated row; the adapter then stores this holder as the row's tag.
     */
    DiscussHotAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

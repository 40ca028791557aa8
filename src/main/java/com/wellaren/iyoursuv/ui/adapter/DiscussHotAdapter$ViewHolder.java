/*
 * Holds the views of one hot-discussion list row. ButterKnife looks them up once when the holder
 * is built, so DiscussHotAdapter can refill them on every bind without searching the layout again.
 * Two fields are bound by numeric ids rather than R.id names.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

class DiscussHotAdapter$ViewHolder {

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_icon_flag)
    ImageView userIconFlag;
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(2131558596)
    TextView carBrand;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.title)
    TextView title;
    @BindView(2131558571)
    TextView content;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.pic2)
    ImageView pic2;
    @BindView(R.id.pic3)
    ImageView pic3;
    @BindView(R.id.pic4)
    ImageView pic4;
    @BindView(R.id.layout_pics)
    LinearLayout picsLayout;

    /**
     * Must be given the row's root view. Binding happens here, so every annotated field is set as
     * soon as construction returns.
     */
    DiscussHotAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

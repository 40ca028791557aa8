/*
 * Holds the views of one day cell in a sign-in row: link and mark images for the signed and
 * unsigned states, the date text and the two layouts that contain them.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;

public class SignInDayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.link_unsign)
    public ImageView linkUnsign;
    @BindView(R.id.link_signed)
    public ImageView linkSigned;
    @BindView(R.id.mark_unsign_normal)
    public ImageView markUnsignNormal;
    @BindView(R.id.mark_unsign_last_one)
    public ImageView markUnsignLastOne;
    @BindView(R.id.mark_sign_normal)
    public ImageView markSignNormal;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.link_layout)
    public RelativeLayout linkLayout;
    @BindView(R.id.mark_layout)
    public RelativeLayout markLayout;

    /**
     * The public view fields start null, and SignInDayViewHolder_ViewBinding fills them from this
     * item view.
     */
    protected SignInDayViewHolder(View itemView) {
        super(itemView);
    }
}

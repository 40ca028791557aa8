/*
 * Displays a red-packet chat entry: a round avatar loaded with Glide, a title made from the
 * sender's name plus a fixed suffix, and a tag line. A tap on the packet area is passed, with the
 * bound entry, to the OnHBClick listener set by the owner; with no listener the tap does nothing.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MessageHongbaoViewHolder extends MessageViewHolderBase<ChatItemBean> {
    private ImageView logoView;
    private RelativeLayout hongbaoLayout;
    private TextView titleText, tagText;

    private OnHBClick clickListener;

    public MessageHongbaoViewHolder(ViewGroup parent, int itemType) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_hongbao"),itemType);
    }


    public void setOnHBClickListener(OnHBClick onHBClickListener) {
        this.clickListener = onHBClickListener;
    }

    @Override
    public void initViews() {
        logoView = findView(ResFinder.getId("wz_chathongbao_item_hongbao_logo"));
        hongbaoLayout = findView(ResFinder.getId("wz_chathongbao_item_hongbao_rl"));
        tagText = findView(ResFinder.getId("wz_chathongbao_item_hongbao_tv1"));
        titleText = findView(ResFinder.getId("wz_chathongbao_item_hongbao_tv2"));
    }

    @Override
    public void bindData(final ChatItemBean data, int position) {
        super.bindData(data, position);
        // Loaded through the application context, so the request is not tied to the hosting
        // screen's lifecycle; the circle placeholder shows while loading and again if the load
        // fails, and CircleTransform crops the result round.
        Glide.with(logoView.getContext().getApplicationContext())
                .load(data.getLogoUrl())
                .placeholder(ResFinder.getImageId("wz_default_circle"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ResFinder.getImageId("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(logoView.getContext()))
                .into(logoView);


        titleText.setText(data.getName() + "的红包");
        // Concatenating with an empty string turns the tag into text whatever its type.
        tagText.setText(data.getTag() + "");
        // A new listener is attached on every bind so that it captures this entry; clickListener
        // is read at tap time, so a listener set after binding still gets the click.
        hongbaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onHongbaoClick(data);
                }
            }
        });
    }

    public interface OnHBClick {
        void onHongbaoClick(ChatItemBean chatItemBean);
    }
}

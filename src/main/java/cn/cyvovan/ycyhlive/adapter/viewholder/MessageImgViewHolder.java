/*
 * Displays a chat entry that carries a picture: a round sender avatar, the sender's name as a
 * colored span, and the picture loaded by Glide into a square view. A tap on the picture is
 * passed, with the bound entry and its position, to the OnImgClick listener set by the owner, and
 * is ignored when none is set.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MessageImgViewHolder extends MessageViewHolderBase<ChatItemBean> {

    private ImageView logoView, photoView;
    private TextView messageText;
    private OnImgClick clickListener;

    public MessageImgViewHolder(ViewGroup parent, int itemType) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_img"), itemType);
    }


    public void setOnImgClickListener(OnImgClick imgClickListener) {
        this.clickListener = imgClickListener;
    }

    @Override
    public void initViews() {
        logoView = findView(ResFinder.getId("wz_chatimg_item_img_logo"));
        messageText = findView(ResFinder.getId("wz_chatimg_item_img_message"));
        photoView = findView(ResFinder.getId("wz_chatimg_item_img_photo"));
    }

    @Override
    public void bindData(final ChatItemBean data, final int position) {
        super.bindData(data, position);

        // Only holders built with item type 1 swap the name text's background for a transparent
        // one; the type never changes after construction, so rebinding stays consistent.
        switch (itemType){
            case 1:
                messageText.setBackgroundDrawable(itemView.getContext().getResources().getDrawable(ResFinder.getDrawableId("bg_chat_transparent")));
                break;
            default:
        }

        // Uses the application context; the circle placeholder also serves as the error image, and
        // CircleTransform crops the avatar round.
        Glide.with(logoView.getContext().getApplicationContext())
                .load(data.getLogoUrl())
                .placeholder(ResFinder.getImageId("wz_default_circle"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ResFinder.getImageId("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(logoView.getContext()))
                .into(logoView);

        // Cleared before the append so a recycled holder does not keep the previous sender's name.
        messageText.setText("");
        messageText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),13,ResFinder.getColorId("wz_text_emphasize2"),data.getName()));

        // the message of an image item holds the picture's address
        Glide.with(photoView.getContext().getApplicationContext())
                .load(data.getMessage())
                .placeholder(ResFinder.getImageId("wz_default_square"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ResFinder.getImageId("wz_default_square"))
                .dontAnimate()
                .into(photoView);

        // Rebuilt on each bind to capture this entry and position; the position is the value
        // handed to this bind, not looked up again at tap time.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onImageClick(data, position);
                }
            }
        });
    }


    public interface OnImgClick {
        void onImageClick(ChatItemBean chatItemBean, int position);
    }


}

/*
 * Displays an ordinary chat message in one row: a round avatar, the sender's name, and the message
 * body as an HTML span. The holder receives currentUserId at construction and, after the name,
 * adds a red fixed suffix to any entry whose user id matches it.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MessageNormalViewHolder extends MessageViewHolderBase<ChatItemBean> {


    /**
     * Compared against each entry's user id; when null or empty, no entry gets the marker.
     */
    private String currentUserId;

    private ImageView logoView;
    private TextView nameText, messageText;
    public MessageNormalViewHolder(ViewGroup parent, int itemType, String currentUserId) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_normal"),itemType);
        this.currentUserId = currentUserId;
    }


    @Override
    public void initViews() {
        logoView = findView(ResFinder.getId("wz_chatnormal_item_normal_logo"));
        nameText = findView(ResFinder.getId("wz_chatnormal_item_name"));
        messageText = findView(ResFinder.getId("wz_chatnormal_item_message"));
    }

    @Override
    public void bindData(ChatItemBean data, int position) {
        super.bindData(data, position);

        switch (itemType){
            case 1:
                messageText.setBackgroundDrawable(itemView.getContext().getResources().getDrawable(ResFinder.getDrawableId("bg_chat_transparent")));
                break;
            default:
        }

        Glide.with(logoView.getContext().getApplicationContext())
                .load(data.getLogoUrl())
                .placeholder(ResFinder.getImageId("wz_default_circle"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ResFinder.getImageId("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(logoView.getContext()))
                .into(logoView);
        // Cleared because the name and the optional marker are appended as separate spans.
        nameText.setText("");
        nameText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),13,ResFinder.getColorId("wz_text_emphasize2"),data.getName()));

        // The emptiness check runs first and equals is called on currentUserId, so an entry with a
        // null user id just yields false. Example: currentUserId "42" and an entry user id "42"
        // show the name followed by the red marker, while entry id "7" shows the name alone.
        if(!TextUtils.isEmpty(currentUserId)&&currentUserId.equals(data.getUserId())){
            nameText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),13,ResFinder.getColorId("wz_red_f53333")," (主播)"));
        }
        messageText.setText("");
        messageText.append(InputHelper.buildHtmlSpannable(itemView.getContext(),data.getMessage(),13,ResFinder.getColorId("wz_text_important")));


    }


}

/*
 * Renders one chat entry in a single text view: the sender's name as a colored span, then the
 * message built as an HTML span in another color.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

public class MessageEndViewHolder extends MessageViewHolderBase<ChatItemBean> {

    private TextView endShowView;

    public MessageEndViewHolder(ViewGroup parent, int itemType) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_end"),itemType);
    }

    @Override
    public void initViews() {
        endShowView = findView(ResFinder.getId("wz_chatend_item_end_show"));

    }

    @Override
    public void bindData(ChatItemBean data, int position) {
        super.bindData(data, position);

        // The item type is fixed when the holder is built, so only type-1 holders get the
        // transparent background, and other types keep the layout's own.
        switch (itemType){
            case 1:
                endShowView.setBackgroundDrawable(itemView.getContext().getResources().getDrawable(ResFinder.getDrawableId("bg_chat_transparent")));
                break;
            default:
        }
        // Cleared first because the two spans below are appended; a recycled holder would
        // otherwise keep the previous entry's text.
        endShowView.setText("");

        endShowView.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),16,ResFinder.getColorId("wz_text_emphasize"),data.getName()));
        endShowView.append(InputHelper.buildHtmlSpannable(itemView.getContext(),data.getMessage(),16,ResFinder.getColorId("wz_red")));
    }

}

/*
 * Renders a system notice in one text view: the name as a green span, then the message built as an
 * HTML span, over a transparent background for item type 1.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

public class MessageSystemViewHolder extends MessageViewHolderBase<ChatItemBean> {

    private TextView systemText;
    private LinearLayout systemLayout;
    public MessageSystemViewHolder(ViewGroup parent, int itemType) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_system"),itemType);

    }


    @Override
    public void initViews() {
        systemText = findView(ResFinder.getId("wz_system_item_system_show"));
        systemLayout = findView(ResFinder.getId("wz_system_item_system_ll"));

    }

    @Override
    public void bindData(ChatItemBean data, int position) {
        super.bindData(data, position);

        // The background is replaced only for type 1; other types keep the layout's drawable, and
        // because the type is fixed per holder, recycling never mixes the two.
        switch (itemType){
            case 1:
                systemText.setBackgroundDrawable(itemView.getContext().getResources().getDrawable(ResFinder.getDrawableId("bg_chat_transparent")));
                break;
            default:
        }
        // Emptied before appending so that text from a previously bound entry does not remain.
        systemText.setText("");

        systemText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),13,ResFinder.getColorId("wz_green_4"),data.getName()));
        systemText.append(InputHelper.buildHtmlSpannable(itemView.getContext(),data.getMessage(),13,ResFinder.getColorId("wz_text_important")));

    }

}

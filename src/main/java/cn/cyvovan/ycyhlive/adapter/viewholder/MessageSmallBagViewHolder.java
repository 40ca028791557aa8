/*
 * Shows a compact notice line: the entry's message as a white span, followed by the getMessageHb
 * text as a red span only when that text is non-empty.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

public class MessageSmallBagViewHolder extends MessageViewHolderBase<ChatItemBean> {

    private RelativeLayout bagLayout;
    private TextView bagText;
    public MessageSmallBagViewHolder(ViewGroup parent, int itemType) {
        super(parent, ResFinder.getLayoutId("wz_view_chat_item_smallbag"),itemType);
    }

    @Override
    public void initViews() {
        super.initViews();
        bagLayout = findView(ResFinder.getId("wz_smallbag_item_smallbao_rl"));
        bagText = findView(ResFinder.getId("wz_smallbag_item_smallbao_tv"));

    }

    @Override
    public void bindData(ChatItemBean data, int position) {
        super.bindData(data, position);
        // Cleared first since both parts are appended; TextUtils.isEmpty treats null and empty
        // alike, so either case leaves only the white part.
        bagText.setText("");
        bagText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),10,ResFinder.getColorId("wz_white"),data.getMessage()));
        if(!TextUtils.isEmpty(data.getMessageHb()))
        bagText.append(InputHelper.buildColoredSpannable(itemView.getContext(),itemView.getResources(),10,ResFinder.getColorId("wz_red"),data.getMessageHb()));
    }

}

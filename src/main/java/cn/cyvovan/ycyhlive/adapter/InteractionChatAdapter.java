/*
 * RecyclerView adapter for chat messages that picks a view holder class from each message's
 * msgType. Image messages open a gallery built from every image message in the list, positioned at
 * the tapped one. Hongbao taps are posted on the default EventBus after a one-second debounce.
 * viewMode and the user id are passed into the holders when they are created.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageEndViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageHongbaoViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageImgViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageNormalViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageSmallBagViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageSystemViewHolder;
import cn.cyvovan.ycyhlive.adapter.viewholder.MessageViewHolderBase;
import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.BaseViewHolder;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InteractionChatAdapter extends RecyclerAdapter<ChatItemBean> {

    private int viewMode;

    /**
     * Read only when a normal-message holder is created, so setUserId affects holders made
     * afterwards and leaves existing ones unchanged.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId=userId;
    }

    /**
     * Shared by every hongbao holder this adapter creates, so the debounce spans all such messages
     * in the list, not each one separately.
     */
    long lastClickTime = 0;

    public InteractionChatAdapter(Context context,String userId, int viewMode) {
        super(context);
        this.userId=userId;
        this.viewMode = viewMode;
        this.lastClickTime=0;
    }

    @Override
    public BaseViewHolder<ChatItemBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        MessageViewHolderBase holder;

        // viewType is the message's msgType
        switch (viewType) {
            // Mapping used here: 0 system, 1 normal, 2 image, 7 end, 13 small bag, 15 hongbao; any
            // other type falls back to the normal holder.
            case 1:
                holder = new MessageNormalViewHolder(parent, viewMode,userId);
                break;
            case 0:
                holder = new MessageSystemViewHolder(parent, viewMode);
                break;
            case 2:
                holder = new MessageImgViewHolder(parent, viewMode);
                ((MessageImgViewHolder) holder).setOnImgClickListener(new MessageImgViewHolder.OnImgClick() {
                    @Override
                    public void onImageClick(ChatItemBean message,int position) {
                        // The URL list and the index are both built in list order from type-2
                        // messages, so the index points at the tapped image within that list.
                        UIHelper.openImageGallery(hostView.getContext(), getImageUrls(),getImageIndex(message.getId()));
                    }
                });
                break;
            case 13:
                holder = new MessageSmallBagViewHolder(parent, viewMode);
                break;
            case 15:
                holder = new MessageHongbaoViewHolder(parent, viewMode);
                ((MessageHongbaoViewHolder) holder).setOnHBClickListener(new MessageHongbaoViewHolder.OnHBClick() {
                    @Override
                    public void onHongbaoClick(ChatItemBean message) {
                        long time = Calendar.getInstance().getTimeInMillis();
                        // Ignored taps still move lastClickTime, so steady tapping stays ignored:
                        // taps at t, t+600 and t+1300 ms post only the first, since each gap to
                        // the previous tap is under 1000.
                        if (time - lastClickTime < 1000) {
                            lastClickTime = time;
                            return;
                        }
                        lastClickTime = time;
                        EventBus.getDefault().post(message);
                    }
                });
                break;
            case 7:
                holder = new MessageEndViewHolder(parent,viewMode);
                break;
            default:
                holder = new MessageNormalViewHolder(parent, viewMode,userId);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int tp = 0;
        // Positions with no data item fall back to the base class's view type.
        ChatItemBean item = getItem(position);
        if (item != null) {
            tp = item.getMsgType();
        }else {
            tp = super.getItemViewType(position);
            super.getItemViewType(position);
        }
        return tp;
    }


    /**
     * Counts type-2 messages up to and including the one with this id, starting from -1, so the
     * first image is 0; for [text, image id 5, text, image id 9] and id 9 it returns 1. If no
     * message has the id, it returns the index of the last image, and -1 when there are no images.
     */
    private int getImageIndex(int id) {
        int index = -1;
        List<ChatItemBean> items = getAllData();
        for (int i = 0; i < items.size(); i++) {
            ChatItemBean msg = items.get(i);
            if (msg.getMsgType() == 2) {
                index = index + 1;
            }
            if (id == msg.getId()) {
                break;
            }
        }
        return index;
    }


    /**
     * The cast at the end holds because the list is created as an ArrayList; URLs are taken from
     * each image message's message text, in list order.
     */
    private ArrayList<String> getImageUrls() {
        List<String> urls = new ArrayList<String>();
        List<ChatItemBean> items = getAllData();
        for (int i = 0; i < items.size(); i++) {
            ChatItemBean msg = items.get(i);
            if (msg.getMsgType() == 2) {
                urls.add(msg.getMessage());
            }
        }
        return (ArrayList<String>) urls;
    }


}

/*
 * Shows the replies of a single feedback thread as chat-style rows. Replies whose isAdmin value is
 * 1 use the received layout with the app logo as avatar. Value 0 uses the sent layout with the
 * current user's icon. Long-pressing the text of either kind of row copies it to the clipboard and
 * then informs the screen through FeedbackDetailListener.onCopied. Rows come from the base
 * adapter's items list, which setData replaces wholesale.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class FeedbackDetailAdapter extends IYourSuvBaseAdapter<FeedbackDetailResult.ReplysBean> {

    /**
     * Used to inflate rows and to reach the clipboard service.
     */
    public Context context;
    /**
     * Called after every long-press copy. It must be non-null, or the long-press handler throws
     * after the text has already been copied.
     */
    public FeedbackDetailListener listener;

    /**
     * Lets the hosting screen react, for example with a toast, once text has been copied.
     */
    public interface FeedbackDetailListener{
        void onCopied();
    }

    /**
     * The list is copied into items right away. Passing null gives an empty adapter.
     */
    public FeedbackDetailAdapter(Context context, List<FeedbackDetailResult.ReplysBean> list,
                                 FeedbackDetailListener listener) {
        super();
        this.context = context;
        setData(list);
        this.listener = listener;
    }

    /**
     * Replaces the contents rather than appending: items is cleared first, and then list is added
     * in full. A null list leaves the adapter empty. Nothing here asks the view to refresh.
     */
    public void setData(List<FeedbackDetailResult.ReplysBean> list) {
        items.clear();
        if (list == null) {
            return;
        }
        items.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The isAdmin value is used directly as the view type. Any exception while reading the
        // item is logged and falls through to 0, so that row is drawn as a reply sent by the user.
        try {
            return getItem(position).getIsAdmin();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FeedbackDetailResult.ReplysBean item = getItem(position);
        if (getItemViewType(position) == 1) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feedback_detail_receive_adapter, null);
            final ReplysReceiveViewHolder holder = new ReplysReceiveViewHolder(convertView);
            convertView.setTag(holder);
            // The brief line is the fixed label followed by a space and the reply's creation time.
            holder.mBrief.setText("管理员 " + item.getCreatetime());
            holder.mContent.setText(item.getContent());
            // 设置头像
            GlideUtil.getInstance().loadResourceFade(getGlide(),
                    R.mipmap.app_icon_logo, holder.mHeaderImage);
            // Returning true consumes the long press. The copied text is the view's current text
            // with leading and trailing whitespace trimmed.
            holder.mContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    TextView textView = (TextView) v;
                    cm.setPrimaryClip(ClipData.newPlainText("content", textView.getText().toString().trim()));
                    listener.onCopied();

                    return true;
                }
            });

        } else if (getItemViewType(position) == 0) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feedback_detail_send_adapter, null);
            final ReplysSendViewHolder holder = new ReplysSendViewHolder(convertView);
            convertView.setTag(holder);
            holder.mBrief.setText("我 " + item.getCreatetime());
            holder.mContent.setText(item.getContent());
            // 设置头像
            UserInfoDataBean curr = ObroNoContext.getInstance().getCurrUserInfo();
            // When no user is logged in, an empty string is passed on to PicPathUtil in place of
            // an icon path.
            String iconUrl = "";
            if (curr != null) {
                iconUrl = curr.getIcon();
            }
            // The icon path gets the fixed size suffix from PicPathUtil and is then loaded cropped
            // into the header image.
            GlideUtil.getInstance().loadImageCropped(getGlide(),
                    PicPathUtil.getSizedPath(iconUrl, "-1x1_100x100"),
                    holder.mHeaderImage);

            holder.mContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    TextView textView = (TextView) v;
                    cm.setPrimaryClip(ClipData.newPlainText("content", textView.getText().toString().trim()));
                    listener.onCopied();

                    return true;
                }
            });
        }

        return convertView;
    }

    /**
     * Holder for the user's own replies; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public static class ReplysSendViewHolder {
        @BindView(R.id.headerImg)
        public ImageView mHeaderImage;
        @BindView(R.id.brief)
        public TextView mBrief;
        @BindView(R.id.content)
        public TextView mContent;

        public ReplysSendViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for administrator replies. It has the same field ids as the send holder but is bound
     * against the receive layout.
     */
    public static class ReplysReceiveViewHolder {
        @BindView(R.id.headerImg)
        public ImageView mHeaderImage;
        @BindView(R.id.brief)
        public TextView mBrief;
        @BindView(R.id.content)
        public TextView mContent;

        public ReplysReceiveViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.time.TimeUtil;

public class MsgAssistantAdapter extends IYourSuvBaseAdapter<SystemNoticeBean> {
    public Context context;
    public int unreadPosition;

    public MsgAssistantAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setUnreadPosition(int unreadPosition) {
        this.unreadPosition = unreadPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A view is only inflated when there is none to reuse; its holder travels in the tag,
            // so later calls skip the id lookups.
            convertView = View.inflate(context, R.layout.me_remind_system_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // unreadPosition is compared with position + 1, so it counts from 1: setting it to 3 shows
        // the marker on the row at index 2. A value of 0 never matches, so no row shows it.
        if (unreadPosition == position + 1) {
            // Both branches always set the stub, because a recycled convertView keeps whatever
            // visibility its last row left behind.
            ViewUtil.setStubVisibility(holder.unreadMsgStub, View.VISIBLE);
        } else {
            ViewUtil.setStubVisibility(holder.unreadMsgStub, View.GONE);
        }
        SystemNoticeBean item = getItem(position);
        // A null item leaves the text and detail views as the recycled view last had them.
        if (item != null) {
            holder.contentTv.setText(item.getContent());
            holder.timeTv.setText(TimeUtil.getDatePart(item.getCreatetime()));
            // The divider and the "see detail" label always show or hide together.
            boolean showDetail = shouldShowDetail(item);
            holder.gapLine.setVisibility(showDetail ? View.VISIBLE : View.GONE);
            holder.seeDetailTv.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    /**
     * Only the listed type codes show the detail link; any other type, not matched by any case,
     * leaves it hidden.
     */
    public final boolean shouldShowDetail(@NonNull SystemNoticeBean bean) {
        boolean showDetail = false;
        switch (bean.getType()) {
            case 1:
                // fall through
            case 2:
                // fall through
            case 3:
                // fall through
            case 4:
                // fall through
            case 10:
                // fall through
            case 11:
                // fall through
            case 13:
                // fall through
            case 14:
                // fall through
            case 16:
                // fall through
            case 611:
                // fall through
            case 18:
                // fall through
            case 19:
                // fall through
            case 24:
                // fall through
            case 25:
                // fall through
            case 26:
                // fall through
            case 27:
                // fall through
            case 28:
                // fall through
            case 29:
                // fall through
            case 30:
                // fall through
            case 31:
                // fall through
            case 32:
                showDetail = true;
                break;
            // For type 100 the link appears only when a redirect type above 0 is set.
            case 100:
                if (bean.getRedirectType() > 0) {
                    showDetail = true;
                }
                break;
        }
        return showDetail;
    }

    public static class ViewHolder {
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.gap_line)
        public View gapLine;
        @BindView(R.id.see_detail_tv)
        public TextView seeDetailTv;
        @BindView(R.id.unread_msg_stub)
        public ViewStub unreadMsgStub;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

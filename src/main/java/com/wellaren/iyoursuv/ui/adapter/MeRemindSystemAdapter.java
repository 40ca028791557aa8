/*
 * Keeps the notices in one list that updateList replaces and addList extends. Each notice is
 * rendered as a recycled row with its text and the date part of its creation time. After each
 * change the ListView is told to redraw through notifyDataSetChanged.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * List of system notices on MeRemindSystemFragment: the notice text and its date (the row layout
 * is shared with MsgAssistantAdapter). getItem returns
 * the SystemNoticeBean, which the screen's item click opens.
 */
public class MeRemindSystemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Never null. updateList and addList change it in place rather than replacing it.
     */
    private List<SystemNoticeBean> mNoticeList = new ArrayList<SystemNoticeBean>();

    public MeRemindSystemAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the notices (first page).
     */
    public void updateList(List<SystemNoticeBean> list) {
        mNoticeList.clear();
        if (list != null) {
            mNoticeList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void addList(List<SystemNoticeBean> list) {
        // A null page changes nothing and sends no notification. updateList, by contrast, still
        // clears and notifies.
        if (list != null) {
            mNoticeList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNoticeList.size();
    }

    @Override
    public SystemNoticeBean getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getCount()-1; for example, position 3 with
        // three notices.
        return mNoticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row: one is inflated and tagged with its holder. A
        // recycled row's tag returns the holder without new findViewById calls.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.me_remind_system_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SystemNoticeBean item = getItem(position);
        holder.mContent.setText(item.getContent());
        // TimeUtil.getDatePart reduces the creation time to its date part, which is all the row
        // shows.
        holder.mTime.setText(TimeUtil.getDatePart(item.getCreatetime()));
        return convertView;
    }

    static class ViewHolder {
        TextView mContent;
        TextView mTime;

        ViewHolder(View view) {
            mContent = view.findViewById(R.id.content_tv);
            mTime = view.findViewById(R.id.time_tv);
        }
    }
}

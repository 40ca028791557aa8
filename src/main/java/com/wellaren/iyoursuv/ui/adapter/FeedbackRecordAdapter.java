/*
 * Lists the user's past feedback entries. Each row shows the type name, the content and a coloured
 * status tip, plus up to four image thumbnails in a nested FeedbackPicsAdapter grid. A tap on the
 * row, on a grid cell or on the grid's click area opens that entry's detail screen through
 * NavigatorUtil. Each row holder owns its own pictures adapter, which is created once and refilled
 * on every bind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.FeedbackListResult;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;

public class FeedbackRecordAdapter extends IYourSuvBaseAdapter<FeedbackListResult.ListBean> {

    public FragmentActivity activity;

    public FeedbackRecordAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. The holder, including its pictures adapter, is created only when a
        // new layout is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.feedback_record_adapter, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }


        final FeedbackListResult.ListBean item = getItem(position);
        // A null item skips the text and status update, so a recycled row keeps whatever it showed
        // before.
        if (item != null) {
            holder.mTitle.setText(item.getTypeName());
            holder.mContent.setText(item.getContent());

            // 设置“处理中”或“已关闭”状态提示
            setStatusText(holder.mStatusTips, item.getIshandled());
        }

        // A null item has no images, so the grid is hidden for it.
        if (item != null && item.getImages() != null && item.getImages().size() > 0) {
            // Shows at most four thumbnails in four columns. For example, 6 images add the first 4
            // originals, and showMore is true because 6 > 4, so the fourth cell shows the "more"
            // indicator.
            holder.mGridView.setVisibility(View.VISIBLE);
            holder.mGridView.setNumColumns(4);
            ArrayList<String> pics = new ArrayList<>();

            for (int i = 0; i < item.getImages().size() && i < 4; i++) {
                pics.add(item.getImages().get(i).getImageOriginal());
            }

            holder.picsAdapter.setPics(pics,
                    item.getImages().size() > 4 ? true : false);

            // Grid cells take their own clicks, so the grid and its click area need separate
            // listeners to open the same detail as the row does.
            holder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NavigatorUtil.openFeedbackDetail(activity, item.getId());
                }
            });

            holder.mGridViewClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openFeedbackDetail(activity, item.getId());
                }
            });
        }else {
            // Hiding the grid clears the thumbnails a recycled row may still show from an earlier
            // item.
            holder.mGridView.setVisibility(View.GONE);
        }

        // Set again on every bind so that the click opens the entry now shown, not the one the row
        // was first created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    NavigatorUtil.openFeedbackDetail(activity, item.getId());
                }
            }
        });


        return convertView;
    }

    /**
     * 根据反馈状态设置“处理中”，“已关闭”提示文案及颜色
     */
    public final void setStatusText(TextView view, int isHandled) {
        int stringId;
        if (isHandled == 2) { // 已关闭
            stringId = R.string.feedback_closed;
            view.setTextColor(activity.getResources().getColor(R.color.color_1cc075));
        }else { // 处理中
            stringId = R.string.feedback_dealing;
            view.setTextColor(activity.getResources().getColor(R.color.color_c1));
        }
        view.setText(activity.getResources().getString(stringId));
    }

    /**
     * Non-static so that the holder can pass the enclosing adapter's activity to its pictures
     * adapter.
     */
    public class ViewHolder {
        @BindView(R.id.status_tips)
        public TextView mStatusTips;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.content)
        public TextView mContent;
        @BindView(R.id.grid_view)
        public SquareGridView mGridView;
        @BindView(R.id.grid_view_click_area)
        public View mGridViewClickArea;

        /**
         * One per row, with the fixed size suffix for grid thumbnails.
         */
        public FeedbackPicsAdapter picsAdapter;

        public ViewHolder(View itemView) {
            // The adapter is attached only after ButterKnife.bind, because mGridView is null until
            // then.
            picsAdapter = new FeedbackPicsAdapter(activity, "-1x1_200x200");

            ButterKnife.bind(this, itemView);

            mGridView.setAdapter(picsAdapter);
        }
    }
}

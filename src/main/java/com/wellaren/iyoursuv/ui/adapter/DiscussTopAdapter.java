/*
 * Lists pinned discussion notices, one row per PostTagNoticeBean, and acts on a tap according to
 * the bean's type. getView fills each row's label and title, then attaches listeners that capture
 * that row's bean. The toast built in the constructor is used in one tap case.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;
import com.wellaren.iyoursuv.ui.dialog.CommonNoticeDialog;
import com.wellaren.library.view.toast.CommonToast;

public class DiscussTopAdapter extends IYourSuvBaseAdapter<PostTagNoticeBean> {
    private Context mContext;
    private CommonToast mBaseToast;

    public DiscussTopAdapter(Context mContext) {
        this.mContext = mContext;
        mBaseToast = new CommonToast(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PostTagNoticeBean postDetailBean = getItem(position);
        TopViewHolder holder = null;
        // A row is inflated and its holder stored as the tag only the first time; a recycled row
        // gets its holder back from getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.discuss_list_header_layout, null);
            holder = new TopViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TopViewHolder) convertView.getTag();
        }

        holder.discussTitle.setText(postDetailBean.getTitle());
        String tagName = postDetailBean.getName();

        // An absent or empty tag name is replaced by a fixed label.
        if (tagName == null || "".equals(tagName)){
            holder.discussType.setText("置顶");
        }else {
            holder.discussType.setText(tagName);
        }


        // A new listener is set on each call because rows are recycled and must act on the bean
        // for the current position. The NBSEventTraceEngine enter and exit calls bracket the
        // handler body.
        holder.discussTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                Intent intent = new Intent();
                // Type 1 shows the title in a notice dialog, type 3 shows a fixed toast and type 4
                // opens target as a web page. Any other type does nothing.
                switch (postDetailBean.getType()) {

                    //帖子跳转
                    case 2:
                        // Type 2 expects target to hold a decimal post id; Integer.valueOf throws
                        // NumberFormatException for any other text.
                        int tid = Integer.valueOf(postDetailBean.getTarget());
                        new Navigator().goPostDetail(mContext,tid,0,0);
                        break;

                    //公告跳转
                    case 1:
                        new CommonNoticeDialog(mContext, postDetailBean.getTitle()).showDialog();
                        break;

                    //延期
                    case 3:
                        mBaseToast.show("需要查看此公告，请升级到最新版本");
                        break;

                    //H5跳转
                    case 4:
                        new Navigator().goWebDetailActivity(mContext, postDetailBean.getTarget());
                        break;

                    default: break;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.discussTopLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        return convertView;
    }

    /**
     * Holds the three views of one row; ButterKnife.bind fills the annotated fields by id when the
     * holder is built.
     */
    static class TopViewHolder {

        @BindView(R.id.discuss_type)
        TextView discussType;

        @BindView(R.id.discuss_title)
        TextView discussTitle;

        @BindView(R.id.discuss_top_layout)
        LinearLayout discussTopLayout;

        TopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Fills a list of award records the user has received, one recycled row per record. getView reuses
 * the holder stored in the row's tag, then bindRecord writes the delivery line, a status label and
 * the event's first award. The holder stores the current record, so its clickable "[复制]" span can
 * copy that record's express order and then notify the AwardGotView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.model.bean.PricesBean;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;
import com.wellaren.iyoursuv.ui.view.AwardGotView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class AwardGotAdapter extends IYourSuvBaseAdapter<RecordDetailsBean> {

    public Context context;
    public AwardGotView awardGotView;

    public AwardGotAdapter(Context context, AwardGotView awardGotView) {
        this.context = context;
        this.awardGotView = awardGotView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle; the holder travels with the
        // view through its tag.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.item_award_got, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordDetailsBean item = getItem(position);

        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return convertView;
        }
        bindRecord(holder, item);

        return convertView;
    }

    /**
     * Each step below overwrites the holder's views for this record. The order matters: the record
     * is stored first so the copy click always refers to the row's current item.
     */
    public final void bindRecord(final ViewHolder holder, @NonNull RecordDetailsBean item) {
        holder.record = item;

        // Without an express name the whole tracking line is hidden.
        if (LocalTextUtil.isEmpty((CharSequence) item.getExpressName())) {
            holder.mAwardTrackId.setVisibility(View.GONE);
        } else {
            holder.mAwardTrackId.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getExpressName()).append(": ").append(item.getExpressOrder()).append("  ")
                    .append("[复制]");
            // "[复制]" is 4 characters, so the last 4 cover the bracketed label. For "SF: 123  [复制]"
            // the length is 13 and the span runs from 9 to 13.
            int contentLen = builder.length();
            // The holder's single click span and color span are reused on every bind.
            builder.setSpan(holder.clickSpan, contentLen - 4, contentLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 方括号里的内容
            builder.setSpan(holder.colorSpan, contentLen - 4, contentLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 方括号里的内容颜色
            holder.mAwardTrackId.setText(builder);
            // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
            holder.mAwardTrackId.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Status 1 to 4 map to fixed labels and colors; any other value clears the text but keeps
        // whatever color was set earlier.
        if (item.getStatus() == 1) {
            holder.mAwardStatusTv.setText("待发货");
            holder.mAwardStatusTv.setTextColor(context.getResources().getColor(R.color.color_c1));
        } else if (item.getStatus() == 2) {
            holder.mAwardStatusTv.setText("已发货");
            holder.mAwardStatusTv.setTextColor(context.getResources().getColor(R.color.color_c2));
        } else if (item.getStatus() == 3) {
            holder.mAwardStatusTv.setText("已完成");
            holder.mAwardStatusTv.setTextColor(context.getResources().getColor(R.color.color_1cc075));
        } else if (item.getStatus() == 4) {
            holder.mAwardStatusTv.setText("过期未领取");
            holder.mAwardStatusTv.setTextColor(context.getResources().getColor(R.color.color_c1));
        } else {
            holder.mAwardStatusTv.setText(null);
        }

        EventsBean event = item.getEvent();
        // Without an event, the action title, award title and image are left untouched.
        if (event == null) {
            return;
        }
        holder.mActionTitleTv.setText(event.getName());

        // Catches a missing or empty prices list, an empty awards collection
        // (NoSuchElementException) or null fields, prints the trace and skips the award part.
        try {
            PricesBean price = event.getPrices().get(0);
            ActionAwardsBean award = price.getAwards().iterator().next();
            // For type 2 the amount is placed in front of the name, so amount 5 with name X shows
            // "5X".
            if (award.getType() == 2) {
                holder.mAwardTitle.setText(award.getAmount() + award.getName());
            } else {
                holder.mAwardTitle.setText(award.getName());
            }
            // The image path gets the "-4x3_200x150" size suffix before it is loaded.
            GlideUtil.getInstance().loadSmallImage(getGlide(), PicPathUtil.getSizedPicPath(award.getImage(), "-4x3_200x150"),
                    holder.mAwardImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not static, because the span click handler reads the adapter's context and awardGotView.
     */
    public class ViewHolder {
        public ForegroundColorSpan colorSpan;
        public ClickableSpan clickSpan;
        @BindView(R.id.action_title_tv)public TextView mActionTitleTv;
        @BindView(R.id.award_img)public ImageView mAwardImg;
        @BindView(R.id.award_title)public TextView mAwardTitle;
        @BindView(R.id.award_status_tv)public TextView mAwardStatusTv;
        @BindView(R.id.award_track_id)public TextView mAwardTrackId;

        /**
         * Replaced on every bind, so the copy action follows the row's current record.
         */
        public RecordDetailsBean record;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            int color = context.getResources().getColor(R.color.color_c1);
            colorSpan = new ForegroundColorSpan(color);
            clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Guards taps that arrive before any record has been bound.
                    if (record == null) {
                        return;
                    }
                    IYourSuvUtil.copyToClipboard(context, record.getExpressOrder());
                    if (awardGotView != null) {
                        // The listener is notified only after the copy has been made.
                        awardGotView.onGotFinished();
                    }
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    /**
                     * TextPaint：文字的画笔
                     * 只需要在此处更改文字画笔的属性即可获得需要的效果
                     * 可查看源码了解文字画笔具体方法,一下只是举例非全部属性
                     */
                    ds.setUnderlineText(false);
                }
            };
        }
    }
}

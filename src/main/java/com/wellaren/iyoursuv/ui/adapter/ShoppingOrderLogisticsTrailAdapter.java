/*
 * Renders an order's delivery history as a vertical timeline, one row per trail bean. For each
 * row, `onBindViewHolder` resets the recycled views and maps the bean's numeric action code to an
 * icon and label. It hides the connector line above the first row and below the last. For codes
 * starting with 2, 3 or 4, only the first row of that group gets a label; `findMatchingIndex`
 * scans the shared `items` list to find that row. Phone numbers in the prompt text are turned into
 * yellow clickable spans. Tapping one opens a dialog that can copy the number or open the dialer.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailDetailBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.ClickableLinkMovementMethod;
import com.wellaren.iyoursuv.ui.customview.ClickableSpanTextView;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsTrailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows come from the base adapter's `items` list and `getItem`. Position 0 is drawn as the
 * highlighted, current entry.
 */
public class ShoppingOrderLogisticsTrailAdapter
        extends RecyclerViewAdapter<ShoppingOrderLogisticsTrailDetailBean, ShoppingOrderLogisticsTrailAdapter.TrailViewHolder> {

    /**
     * Used for inflation, colors, the dialog and starting the dialer intent.
     */
    public FragmentActivity activity;
    /**
     * May be null; it is only told about a successful copy.
     */
    public ShoppingOrderLogisticsTrailView trailView;

    public ShoppingOrderLogisticsTrailAdapter(FragmentActivity activity, ShoppingOrderLogisticsTrailView trailView) {
        this.activity = activity;
        this.trailView = trailView;
    }

    @NonNull
    @Override
    public TrailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shopping_order_logistics_trail_item, parent, false);
        return new TrailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrailViewHolder holder, int position) {
        // Rows with no action or action "-1" are reset and then left blank.
        ShoppingOrderLogisticsTrailDetailBean trailDetailBean = getItem(position);
        // A recycled holder keeps the previous row's selection, icon and visibilities, so every
        // row starts from the same defaults before any branch changes them.
        holder.mTrailStatusIconImg.setSelected(false);
        holder.mTrailStatusIconImg.setImageResource(0);
        holder.mTrailStatusTv.setSelected(false);
        holder.mTrailPromptTv.setSelected(false);
        holder.mTrailDateTv.setVisibility(View.GONE);
        holder.mTrailStatusTv.setVisibility(View.VISIBLE);
        holder.mTrailUpperLineView.setVisibility(View.VISIBLE);
        holder.mTrailLowerView.setVisibility(View.VISIBLE);
        // For a null bean, an empty action, or the action "-1", texts and link handling are
        // cleared and the icon stays at resource 0.
        if (trailDetailBean == null || LocalTextUtil.isEmpty(trailDetailBean.getAction()) ||
                trailDetailBean.getAction().equals("-1")) {
            holder.mTrailStatusTv.setText("");
            holder.mTrailPromptTv.setText("");
            holder.mTrailDateTv.setText("");
            holder.mTrailPromptTv.setLinkTouchMovementMethod(null);
            holder.mTrailPromptTv.setMovementMethod(null);
            return;
        }

        String trailStatus = trailDetailBean.getAction();
        // The action must be a plain integer string here; anything else, such as "2a", throws
        // `NumberFormatException` during binding.
        int mainStatus = Integer.valueOf(trailStatus);
        // The first row is marked selected, so the icon and text selectors use their highlighted
        // state. The line above it is hidden, keeping its space but starting the timeline at this
        // row.
        if (position == 0) {
            holder.mTrailStatusIconImg.setSelected(true);
            holder.mTrailStatusTv.setSelected(true);
            holder.mTrailPromptTv.setSelected(true);
            holder.mTrailUpperLineView.setVisibility(View.INVISIBLE);
        }
        // The last row hides its lower connector; a single-row list hides both lines.
        if (position == getItemCount() - 1) {
            holder.mTrailLowerView.setVisibility(View.INVISIBLE);
        }

        String trailPrompt = trailDetailBean.getAcceptStation();
        holder.mTrailPromptTv.setText(LocalTextUtil.isNotEmpty(trailPrompt) ? trailPrompt : "");

        String trailDate = trailDetailBean.getAcceptTime();
        holder.mTrailDateTv.setText(LocalTextUtil.isNotEmpty(trailDate) ? trailDate : "");
        // The date row stays GONE, as set during the reset, unless there is a date to show.
        if (LocalTextUtil.isNotEmpty(trailDate)) {
            holder.mTrailDateTv.setVisibility(View.VISIBLE);
        }

        // 已发货 已揽收 派件中
        if (mainStatus == 0) {
            // Codes 0, 1 and 202 are tested before the prefix checks, so 202 never reaches the
            // "starts with 2" branch. Codes whose prefix is none of 2, 3 or 4 set neither an icon
            // nor a label.
            holder.mTrailStatusIconImg.setImageResource(R.drawable.trail_send_selector);
            holder.mTrailStatusTv.setText("已发货");
        } else if (mainStatus == 1) {
            holder.mTrailStatusIconImg.setImageResource(R.drawable.trail_receive_selector);
            holder.mTrailStatusTv.setText("已揽收");
        } else if (mainStatus == 202) {
            holder.mTrailStatusIconImg.setImageResource(R.drawable.trail_delivery_selector);
            holder.mTrailStatusTv.setText("派件中");
        } else {
            // 2、3、4开头的状态只在同类的第一条显示状态文字，其余只显示圆点
            int firstIndex = findMatchingIndex(trailStatus);
            // Example: actions ["3","202","201","2"]. Row 2 ("201") gets index 2 from
            // `findMatchingIndex`, because 202 is skipped, so it shows the travel icon and label.
            // Row 3 ("2") also gets index 2, which differs from 3, so it shows only the dot with
            // its label GONE.
            if (trailStatus.startsWith("2")) {
                // 在途中
                if (position == firstIndex) {
                    holder.mTrailStatusIconImg.setImageResource(R.drawable.trail_travel_selector);
                    holder.mTrailStatusTv.setText("在途中");
                } else {
                    holder.mTrailStatusIconImg.setImageResource(R.mipmap.icon_logistics_dot);
                    holder.mTrailStatusTv.setVisibility(View.GONE);
                }
            } else if (trailStatus.startsWith("3")) {
                // 已签收
                if (position == firstIndex) {
                    holder.mTrailStatusIconImg.setImageResource(R.mipmap.icon_logistics_finish);
                    holder.mTrailStatusTv.setText("已签收");
                } else {
                    holder.mTrailStatusIconImg.setImageResource(R.mipmap.icon_logistics_dot);
                    holder.mTrailStatusTv.setVisibility(View.GONE);
                }
            } else if (trailStatus.startsWith("4")) {
                // 派件异常
                if (position == firstIndex) {
                    holder.mTrailStatusIconImg.setImageResource(R.mipmap.icon_logistics_wrong);
                    holder.mTrailStatusTv.setText("派件异常");
                } else {
                    holder.mTrailStatusIconImg.setImageResource(R.mipmap.icon_logistics_dot);
                    holder.mTrailStatusTv.setVisibility(View.GONE);
                }
            }
        }

        // 重置点击处理，有手机号时再重新设置
        holder.mTrailPromptTv.setLinkTouchMovementMethod(null);
        // Both link handlers are cleared so a recycled row does not keep click handling from a
        // previous phone-number row.
        holder.mTrailPromptTv.setMovementMethod(null);
        // `linkPhoneNumbers` replaces the plain text set above only when at least one number is
        // found.
        if (LocalTextUtil.isNotEmpty(trailPrompt)) {
            linkPhoneNumbers(holder, trailPrompt);
        }
    }

    public class TrailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shopping_order_logistics_trail_status_tv) public TextView mTrailStatusTv;
        @BindView(R.id.shopping_order_logistics_trail_prompt_tv) public ClickableSpanTextView mTrailPromptTv;
        @BindView(R.id.shopping_order_logistics_trail_date_tv) public TextView mTrailDateTv;
        @BindView(R.id.shopping_order_logistics_trail_item_upper_line_view) public View mTrailUpperLineView;
        @BindView(R.id.shopping_order_logistics_trail_item_lower_view) public View mTrailLowerView;
        @BindView(R.id.shopping_order_logistics_trail_status_icon_img) public ImageView mTrailStatusIconImg;

        public TrailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns all matches joined by commas with the trailing comma removed, or an empty string
     * when nothing matches.
     */
    public final String extractPhoneNumbers(String string) {
        // Matches a 1, then a digit from 3 to 9, then nine more digits: 11 digits in all, found
        // anywhere in the text.
        Pattern pattern = Pattern.compile("(1[3-9][0-9])\\d{8}$*");
        Matcher matcher = pattern.matcher(string);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            sb.append(matcher.group()).append(",");
        }
        // Removing the last character drops the separator added after the final match.
        int len = sb.length();
        if (len > 0) {
            sb.deleteCharAt(len - 1);
        }
        return sb.toString();
    }

    // 给手机号码添加点击事件，并用黄色标识
    public final void linkPhoneNumbers(TrailViewHolder viewHolder, String tips) {
        // The same comma-joined string is split back into numbers in their order of appearance.
        String phones = extractPhoneNumbers(tips);
        if (LocalTextUtil.isEmpty(phones)) {
            return;
        }
        String[] phoneNumbers = phones.split(",");
        int len = phoneNumbers.length;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // `textLeft` is the part of `tips` not yet copied into the builder, so each `indexOf`
        // searches after the previous number.
        String textLeft = tips;
        for (int i = 0; i < len; i++) {
            String phone = phoneNumbers[i];
            // Each number was matched in `tips` in order, so it is expected to appear in the
            // remaining text.
            int start = textLeft.indexOf(phone);
            // A number at the very start of `textLeft` (`start` of 0) has no preceding text.
            String textBefore = start > 0 ? textLeft.substring(0, start) : "";
            SpannableStringBuilder phoneBuilder = new SpannableStringBuilder(textBefore).append(phone);

            // Span offsets are relative to this segment's own builder, so the appended segment
            // carries them at the right place. Example: tips "Call 13812345678 now" gives
            // `textBefore` "Call ", so `phoneStart` is 5 and `phoneEnd` is 16.
            int phoneStart = textBefore.length();
            int phoneEnd = (textBefore + phone).length();
            int phoneColor = activity.getResources().getColor(R.color.color_yellow500);
            phoneBuilder.setSpan(new ForegroundColorSpan(phoneColor), phoneStart, phoneEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            phoneBuilder.setSpan(createPhoneSpan(phone), phoneStart, phoneEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(phoneBuilder);
            // In the example, 16 is less than 20, so `textLeft` becomes " now". If the number ends
            // the text, `textLeft` is not advanced.
            if (phoneEnd < textLeft.length()) {
                textLeft = textLeft.substring(phoneEnd);
            }
        }
        // The builder holds an exact prefix of `tips`, so its length indexes the untouched tail.
        // In the example, `tips.substring(16)` appends " now".
        if (spannableStringBuilder.length() < tips.length()) {
            String remainingTips = tips.substring(spannableStringBuilder.length());
            spannableStringBuilder.append(remainingTips);
        }
        viewHolder.mTrailPromptTv.setText(spannableStringBuilder);
        // Both the custom touch handler and the standard movement method are set, so the spans
        // respond to taps.
        viewHolder.mTrailPromptTv.setLinkTouchMovementMethod(ClickableLinkMovementMethod.getInstance());
        viewHolder.mTrailPromptTv.setMovementMethod(ClickableLinkMovementMethod.getInstance());
    }

    /**
     * Builds the clickable span for one number. The number is captured for both dialog buttons.
     */
    public final ClickableSpan createPhoneSpan(final String phone) {
        final ClickableSpan phoneClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // The dialog shows only the number. The cancel slot is used as "copy" and the OK
                // slot as "call".
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleText((CharSequence) null); // 隐藏标题部分
                dialogBuilder.setMessageText(phone);
                dialogBuilder.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                dialogBuilder.setCancelVisibility(View.VISIBLE);
                dialogBuilder.setOkVisibility(View.VISIBLE);
                dialogBuilder.setCancelText("复制");
                int cancelTextColor = activity.getResources().getColor(R.color.color_grey900);
                dialogBuilder.setCancelTextColor(cancelTextColor);
                dialogBuilder.setOkText("呼叫电话");
                int okBtnTextColor = activity.getResources().getColor(R.color.color_c1b);
                dialogBuilder.setOkTextColor(okBtnTextColor);

                dialogBuilder.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        if (trailView != null) {
                            trailView.showTrailMessage("复制成功");
                        }
                        // The dialog is dismissed and the message shown before the number is
                        // copied to the clipboard.
                        IYourSuvUtil.copyToClipboard(activity, phone);
                    }
                });

                dialogBuilder.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // `ACTION_DIAL` only opens the dialer with the number filled in. The
                        // new-task flag lets the intent start from this click handler.
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(dialIntent);
                    }
                });
                dialogBuilder.show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips the default link color and underline. The
                // yellow from the `ForegroundColorSpan` stays and no underline is drawn.
                ds.setUnderlineText(false);
            }
        };
        return phoneClickableSpan;
    }

    // 查找相同状态的第一个索引位置，从零开始
    public final int findMatchingIndex(String status) {
        // An empty list returns -1, so no row position matches and every row of the group shows
        // the dot.
        if (IYourSuvUtil.isListEmpty(items)) {
            return -1;
        }
        List<ShoppingOrderLogisticsTrailDetailBean> trailList = items;
        int len = trailList.size();
        // Only the first character of `status` is compared, so "201" and "2" fall in the same
        // group. `status` must be non-empty, which `onBindViewHolder` ensures.
        boolean isOnTraveling = status.startsWith("2");
        for (int i = 0; i < len; i++) {
            ShoppingOrderLogisticsTrailDetailBean trailBean = trailList.get(i);
            // 2开头的状态不计派件中202
            if (isOnTraveling) {
                // Rows with a null bean or a null action are skipped.
                if (trailBean != null && trailBean.getAction() != null && !trailBean.getAction().equals("202")
                        && trailBean.getAction().startsWith(status.substring(0, 1))) {
                    // Rows with action "202" are not counted in the 2 group, so a dispatch row
                    // before an in-transit row does not take the label.
                    return i;
                }
            } else {
                // For the 3 and 4 groups, the first row sharing the leading digit wins; null beans
                // and null actions are skipped in both branches.
                if (trailBean != null && trailBean.getAction() != null && trailBean.getAction().startsWith(status.substring(0, 1))) {
                    return i;
                }
            }
        }
        return -1;
    }
}

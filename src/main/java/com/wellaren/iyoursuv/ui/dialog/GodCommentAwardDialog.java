/*
 * Shows a reward-rules dialog for comments from the constructor itself, so creating an instance is
 * enough. ruleType picks between the hot-comment text and the god-comment text. Each variant
 * colors part of its message with color_c1 and offers a single OK button that dismisses the
 * dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * 神评论弹窗
 */
public class GodCommentAwardDialog {

    /**
     * Always passes 1, which selects the hot-comment rules.
     */
    public static void show(Activity activity) {
        new GodCommentAwardDialog(activity, 1);
    }

    // ruleType=1者为热评
    public GodCommentAwardDialog(Activity activity, int ruleType) {
        // Every value other than 1, including 0 and negatives, shows the god-comment rules.
        if (ruleType != 1) {
            showGodCommentRules(activity);
        } else {
            showHotCommentRules(activity);
        }
    }

    public final void showGodCommentRules(Activity activity) {
        int color = activity.getResources().getColor(R.color.color_c1);
        SpannableStringBuilder ssb = new SpannableStringBuilder("管理员每天会从文章、帖子、口碑选出精彩的评论作为“神评论”。\n被选中的发布者可以获得50有车币，希望大家多发表精彩评论！");
        try {
            // Span bounds are fixed character offsets into the literal above, so any edit to the
            // text means recounting them. The catch keeps an out-of-range offset from stopping the
            // dialog.
            ssb.setSpan(new ForegroundColorSpan(color), 24, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(color), 42, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Declared final so the OK listener can dismiss it.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.setTitleText("神评论奖励说明")
                .setMessageText(ssb)
                .setCancelVisibility(View.GONE)
                .setOkTextRes(R.string.have_knew)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                }).show();
    }


    public final void showHotCommentRules(Activity activity) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("可通过点赞+评论或管理员设置入选热评，热评发表用户可获40有车币");
        int color = activity.getResources().getColor(R.color.color_c1);
        // There is no catch here, so offsets past the text length would throw. The span is set
        // before the note is appended and its end is exclusive, so the appended note stays
        // uncolored.
        ssb.setSpan(new ForegroundColorSpan(color), 25, 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("\n注：评论需在热评位置至少保持24小时不被取消，才可获得有车币，有车币将于评论发表后24小时发放");

        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.setTitleText("热评奖励规则")
                .setMessageText(ssb)
                .setCancelVisibility(View.GONE)
                .setOkTextRes(R.string.have_knew)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                }).show();
    }
}

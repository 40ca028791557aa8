package com.wellaren.iyoursuv.utils.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.span.CenterAlignImageSpan;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

/**
 * Text helpers for lists and detail pages: length limits, keyword colouring, small icons set into
 * the text, and the price text that joins yuan, 有车币 and 创作币.
 */
public class TextUtil {

    private static final String ELLIPSIS = "...";

    /**
     * The placeholder character that an icon span covers.
     */
    private static final String ICON_HOLDER = "#";

    private static final int DRAFT_TITLE_MAX_LENGTH = 20;

    // ---------------------------------------------------------------- length

    /**
     * Text longer than maxLength is cut to its first maxLength characters followed by "...";
     * shorter text, and null, come back unchanged.
     */
    public static String limitLength(String text, int maxLength) {
        // A negative maxLength counts as no limit. E.g. ("abcdef", 3) gives "abc...", so the
        // result can be 3 characters longer than maxLength.
        if (text == null || maxLength < 0 || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + ELLIPSIS;
    }

    /**
     * truncate, ellipsizeText and getMaxSubStr are other names for limitLength and behave the
     * same.
     */
    public static String truncate(String text, int maxLength) {
        return limitLength(text, maxLength);
    }

    public static String ellipsizeText(String text, int maxLength) {
        return limitLength(text, maxLength);
    }

    public static String getMaxSubStr(String text, int maxLength) {
        return limitLength(text, maxLength);
    }

    /**
     * The title a draft is listed under: the first 20 characters of its text, "" for none.
     */
    public static String getDraftTitle(String text) {
        if (text == null) {
            return "";
        }
        // No ellipsis here, unlike limitLength: a 25-character text gives its first 20 characters.
        return text.length() > DRAFT_TITLE_MAX_LENGTH ? text.substring(0, DRAFT_TITLE_MAX_LENGTH) : text;
    }

    /**
     * Null becomes "", so a missing nickname shows as nothing rather than "null".
     */
    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }

    // ---------------------------------------------------------------- colour

    /**
     * Colours every occurrence of keyword in builder and returns the same builder. An empty
     * keyword, or one that does not occur, leaves the builder as it is.
     */
    public static SpannableStringBuilder highlight(SpannableStringBuilder builder, String keyword,
                                                   int color) {
        if (builder == null || keyword == null || keyword.length() == 0) {
            return builder;
        }
        // Spans do not change the text, so indices found in this snapshot match the builder.
        String text = builder.toString();
        int index = text.indexOf(keyword);
        while (index >= 0) {
            // EXCLUSIVE_EXCLUSIVE: text inserted later at either edge does not take the colour.
            builder.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlaps are skipped: "aa" in "aaa" colours
            // only the first two characters.
            index = text.indexOf(keyword, index + keyword.length());
        }
        return builder;
    }

    /**
     * highlightKeyword, highlightText, setHighlight and setKeywordColor all call highlight.
     */
    public static SpannableStringBuilder highlightKeyword(SpannableStringBuilder builder,
                                                          String keyword, int color) {
        return highlight(builder, keyword, color);
    }

    public static SpannableStringBuilder highlightText(SpannableStringBuilder builder,
                                                       String keyword, int color) {
        return highlight(builder, keyword, color);
    }

    public static SpannableStringBuilder setHighlight(SpannableStringBuilder builder,
                                                      String keyword, int color) {
        return highlight(builder, keyword, color);
    }

    public static SpannableStringBuilder setKeywordColor(SpannableStringBuilder builder,
                                                         String keyword, int color) {
        return highlight(builder, keyword, color);
    }

    /**
     * The text with every occurrence of each keyword coloured; null text gives "".
     */
    public static CharSequence highlightKeywords(String text, List<String> keywords, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (keywords != null) {
            // Keywords are applied one by one; highlight skips a null or empty keyword in the
            // list.
            for (String keyword : keywords) {
                highlight(builder, keyword, color);
            }
        }
        return builder;
    }

    public static CharSequence a(CharSequence text, List<String> keywords, int color) {
        // toString drops any spans text already had, so only the keyword colours remain.
        return highlightKeywords(text == null ? null : text.toString(), keywords, color);
    }

    /**
     * The whole text in one colour, as a builder the caller can append plain text to.
     */
    public static SpannableStringBuilder buildColoredText(String text, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // The span ends exclusively at the current length, so text appended later stays
        // uncoloured.
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same as buildColoredText.
     */
    public static SpannableStringBuilder lightText(String text, int color) {
        return buildColoredText(text, color);
    }

    // ---------------------------------------------------------------- icons

    /**
     * The icon at the start, then the text.
     */
    public static SpannableStringBuilder buildIconText(Context context, String text, int iconRes) {
        // The holder is one character, so the text starts at index 1. E.g. "abc" becomes "#abc",
        // with "a" at 1; callers placing their own spans must add 1.
        SpannableStringBuilder builder = new SpannableStringBuilder(ICON_HOLDER);
        builder.append(text == null ? "" : text);
        builder.setSpan(new CenterAlignImageSpan(context, iconRes), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * buildIconSpanText, getIconText, getTextWithIcon, getTextWithStartIcon and buildTagTitle all
     * call buildIconText.
     */
    public static SpannableStringBuilder buildIconSpanText(Context context, String text, int iconRes) {
        return buildIconText(context, text, iconRes);
    }

    public static SpannableStringBuilder getIconText(Context context, String text, int iconRes) {
        return buildIconText(context, text, iconRes);
    }

    public static SpannableStringBuilder getTextWithIcon(Context context, String text, int iconRes) {
        return buildIconText(context, text, iconRes);
    }

    public static CharSequence getTextWithStartIcon(Context context, String text, int iconRes) {
        return buildIconText(context, text, iconRes);
    }

    public static SpannableStringBuilder buildTagTitle(Context context, String title, int tagRes) {
        return buildIconText(context, title, tagRes);
    }

    /**
     * The tag at the start, drawn at the given bounds (pixels), then the text.
     */
    public static SpannableStringBuilder buildTagText(Context context, String text, int tagRes,
                                                      int left, int top, int right, int bottom) {
        Drawable drawable = context.getResources().getDrawable(tagRes);
        // The span draws the drawable at these bounds, so they set the tag size; buildIconText
        // leaves the size to CenterAlignImageSpan.
        drawable.setBounds(left, top, right, bottom);
        SpannableStringBuilder builder = new SpannableStringBuilder(ICON_HOLDER);
        builder.append(text == null ? "" : text);
        builder.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Appends a space and the icon to the end of builder (e.g. the lock of a comment still under
     * review) and returns the same builder.
     */
    public static SpannableStringBuilder appendImageSpan(Context context,
                                                         SpannableStringBuilder builder, int iconRes) {
        // The space separates the icon from the text, and the icon covers the last character. E.g.
        // "ab" becomes "ab #", with the span over 3..4.
        builder.append(" ").append(ICON_HOLDER);
        builder.setSpan(new CenterAlignImageSpan(context, iconRes), builder.length() - 1,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * addImageSpan, appendImage, addIconSpan, insertIcon and a all call appendImageSpan.
     */
    public static SpannableStringBuilder addImageSpan(Context context,
                                                      SpannableStringBuilder builder, int iconRes) {
        return appendImageSpan(context, builder, iconRes);
    }

    public static SpannableStringBuilder appendImage(Context context,
                                                     SpannableStringBuilder builder, int iconRes) {
        return appendImageSpan(context, builder, iconRes);
    }

    public static SpannableStringBuilder addIconSpan(Context context,
                                                     SpannableStringBuilder builder, int iconRes) {
        return appendImageSpan(context, builder, iconRes);
    }

    public static SpannableStringBuilder insertIcon(Context context,
                                                    SpannableStringBuilder builder, int iconRes) {
        return appendImageSpan(context, builder, iconRes);
    }

    public static SpannableStringBuilder a(Context context, SpannableStringBuilder builder,
                                           int iconRes) {
        return appendImageSpan(context, builder, iconRes);
    }

    // ---------------------------------------------------------------- names

    /**
     * "nickname", or "nickname  回复  refNickname" when a reply names someone, with "：" at the end
     * when withColon. The reply part always starts 6 characters after the nickname, which callers
     * rely on to place their own spans.
     */
    public static SpannableStringBuilder buildNicknameSpan(Context context, String nickname,
                                                           String refNickname, boolean withColon,
                                                           int isAuthor, int eVerifyStatus) {
        SpannableStringBuilder builder = new SpannableStringBuilder(nickname == null ? "" : nickname);
        if (refNickname != null && refNickname.length() > 0) {
            // The separator is 6 characters: two spaces, 回复, two spaces. E.g. "Li" replying to
            // "Wang" gives "Li  回复  Wang", with refNickname starting at 8.
            builder.append("  回复  ").append(refNickname);
        }
        if (withColon) {
            builder.append("：");
        }
        return builder;
    }

    // ---------------------------------------------------------------- prices

    /**
     * Joins the parts of a payment: "¥" and the price in yuan (price is in cents), "+N有车币" and
     * "+N创作币". A part that is 0 is left out; when all are 0 the text is "¥0". For example 1500,
     * 20, 0 gives "¥15+20有车币".
     */
    public static StringBuilder buildPriceScoreText(Context context, int price, long score,
                                                    int coinScore) {
        StringBuilder builder = new StringBuilder();
        // Yuan shows when there is a price, or as "¥0" when nothing else is due. A negative price
        // is left out like 0 unless both scores are 0.
        if (price > 0 || (score == 0 && coinScore == 0)) {
            builder.append("¥").append(IYourSuvUtil.formatCentsAsYuan(price));
        }
        if (score > 0) {
            // "+" goes in only after an earlier part, so the text never starts with "+". E.g. 0,
            // 20, 5 gives "20有车币+5" followed by the creative_currency string.
            builder.append(builder.length() > 0 ? "+" : "").append(score).append("有车币");
        }
        if (coinScore > 0) {
            builder.append(builder.length() > 0 ? "+" : "").append(coinScore)
                    .append(context.getResources().getString(R.string.creative_currency));
        }
        return builder;
    }

    /**
     * buildPriceText and getPayAmountText call buildPriceScoreText; the int score widens to long.
     */
    public static StringBuilder buildPriceText(Context context, int price, int score, int coinScore) {
        return buildPriceScoreText(context, price, score, coinScore);
    }

    public static CharSequence getPayAmountText(Context context, int amountRmb, long totalScore,
                                                int totalCreativeValue) {
        return buildPriceScoreText(context, amountRmb, totalScore, totalCreativeValue);
    }
}

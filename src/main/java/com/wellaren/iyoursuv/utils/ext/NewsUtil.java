/*
 * Turns news items into navigation and display. Taps are routed by the news type code to
 * NavigatorUtil screens. Any type without its own case becomes an AdBean (type and redirect target
 * only) and is handed to GlobalAdUtil. openNewsItem handles types 1 and 5 itself and passes every
 * other type to dispatchNewsNavigation; isSupportedNewsType returns true for exactly the types
 * that have their own case there. The remaining helpers fill the detail-page HTML template, color
 * character-count tips on compose views, and handle small string and file chores.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.file.AssetUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class NewsUtil {

    /**
     * A null news item opens nothing. Otherwise the converted AdBean goes to handleAdClick, which
     * takes no stats arguments, unlike openNewsAdWithStats.
     */
    public static void openNewsAd(Context context, NewsBean newsBean) {
        if (null == newsBean) {
            return;
        }
        AdBean adBean = toAdBean(newsBean);
        GlobalAdUtil.handleAdClick(context, adBean);
    }


    public static String buildNewsDetailHtml(Context context, @NonNull NewsBean newsBean) {
        String content = newsBean.getContent();
        // A missing body yields null rather than a page.
        if (content == null) {
            return null;
        }
        // "data-original" contains no regex metacharacters, so every occurrence is renamed
        // literally. For example, <img data-original="a.jpg"> becomes <img src="a.jpg">.
        content = content.replaceAll("data-original", "src");
        String defaultCSS = "";
        // The template is read from the "news_detail_css" user preference. If that is empty or
        // unset (default ""), the bundled asset news_detail_css.html is used instead.
        String css = PreferencesImpl
            .getInstance().getAllUserCommonPreference().getString("news_detail_css", defaultCSS);
        if(LocalTextUtil.isEmpty(css)){
            css = AssetUtil.readAssetText(context, "news_detail_css.html");
        }
        // String.replace is literal and replaces every MYHTMLVIEW placeholder with the body. A
        // template without the placeholder is returned unchanged apart from the second
        // substitution.
        String html = css.replace("MYHTMLVIEW", content);
        String materialTextCarInfoList = JsonUtil.objectToJson(newsBean.getMaterialTextCarInfoList());
        return html.replace("MATERIAL_TEXT_CAR_INFO_LIST", materialTextCarInfoList);
    }

    /**
     * The limit is fixed at 15 characters. For example, a 7-character title shows the tip text
     * followed by "7/15". The send view is enabled whatever the length.
     */
    public static void updateInputLimitTip(Context context, @NonNull String inputTitle,
                                           @NonNull View sendView, @NonNull TextView sendTip) {
        String tip = context.getResources().getString(R.string.input_limit_tip);
        String content = inputTitle.length() + "/" + 15;

        String completeTip = tip + content;
        sendView.setEnabled(true);
        if (inputTitle.length() < 15) {
            SpannableString spanText = new SpannableString(completeTip);
            int inputTitleColor = context.getResources().getColor(R.color.color_c1b);
            // The span runs from the end of the tip text to the end of the string, so only the
            // counter is colored. The coloring applies only below 15 characters; at 15 or more the
            // text is plain.
            spanText.setSpan(new ForegroundColorSpan(inputTitleColor), tip.length(), completeTip.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sendTip.setText(spanText);
        } else {
            sendTip.setText(completeTip);
        }
    }

    public static void openNewsAdWithStats(Context context, NewsBean newsBean, StatArgsBean statArgsBean) {
        if (null == newsBean) {
            return;
        }
        AdBean adBean = toAdBean(newsBean);
        GlobalAdUtil.handleAdRedirect(context, adBean, statArgsBean);
    }

    /**
     * Only two fields are copied: the news type becomes the ad redirect type, and the redirect
     * target is carried over. Every other AdBean field keeps its default.
     */
    public static AdBean toAdBean(@NonNull NewsBean newsBean) {
        AdBean adBean = new AdBean();
        adBean.setRedirectType(newsBean.getType());
        adBean.setRedirectTarget(newsBean.getRedirectTarget());
        return adBean;
    }

    public static void openNewsDetail(Context context, @NonNull NewsBean newsBean, String fromTag) {
        // Uses the same routing as dispatchNewsNavigation, with no stats arguments.
        dispatchNewsNavigation(context, newsBean, null);
    }

    public static void openNewsItem(Context context, NewsBean newsBean, StatArgsBean statArgs,
                                    int currentIndex, int maxTakeCount) {
        if (null == newsBean) {
            return;
        }
        // Types 1 and 5 bypass dispatchNewsNavigation and receive no stats arguments. Type 1 also
        // passes currentIndex and maxTakeCount to the detail screen.
        switch (newsBean.getType()) {
            case 1: {
                NavigatorUtil.openNewsDetailWithIds(
                    context, newsBean.getId(), null, currentIndex, maxTakeCount);
            }
            break;
            case 5: {
                NavigatorUtil.openShortVideoNewPlayer(
                    context, newsBean.getId(), 205);
            }
            break;
            default: {
                dispatchNewsNavigation(context, newsBean, statArgs);
            }
            break;
        }
    }

    public static void dispatchNewsNavigation(Context context, NewsBean newsBean, StatArgsBean statArgsBean) {
        if (null == newsBean) {
            return;
        }
        // Each listed type opens its own screen with the news id. Types such as 3 or 7, and any
        // other unlisted value, fall to the default and are treated as an ad redirect.
        switch (newsBean.getType()) {
            case 1: {
                NavigatorUtil.openNewsDetail(context, newsBean.getId(), statArgsBean);
            }
            break;
            case 2: {
                NavigatorUtil.openNewsPicCollect(context, newsBean.getId(), statArgsBean);
            }
            break;
            case 4: {
                NavigatorUtil.openNewsTopic(context, newsBean.getId(), statArgsBean);
            }
            break;
            case 5: {
                NavigatorUtil.openShortVideoNewPlayer(
                    context, newsBean.getId(), 205);
            }
            break;
            case 6: {
                // Type 6 passes "" as the third argument, not the news title.
                NavigatorUtil.openNewsMoreVideo(context, newsBean.getId(), "", statArgsBean);
            }
            break;
            case 8: {
                NavigatorUtil.openWebRichTopicWithUrl(
                    context, newsBean.getId(),
                    newsBean.getRedirectH5Url(), newsBean.getTitle(), statArgsBean
                );
            }
            break;
            case 9: {
                NavigatorUtil.openWebRealTestWholeDetail(
                    context, newsBean.getId(), statArgsBean);
            }
            break;
            case 10: {
                // Type 10 depends on the layout type: 14, 15 and 18 each open a different column
                // screen, and any other layout type opens nothing.
                if (newsBean.getLayoutType() == 14) {
                    NavigatorUtil.openNewsMediaColumn(context,
                        newsBean.getId(),
                        newsBean.getTitle(),
                        statArgsBean);
                } else if (newsBean.getLayoutType() == 15) {
                    NavigatorUtil.openNewsArticleColumn(context,
                        newsBean.getId(),
                        newsBean.getTitle(),
                        statArgsBean);
                } else if (newsBean.getLayoutType() == 18) {
                    NavigatorUtil.openEditorColumn(context,
                        newsBean.getId(),
                        newsBean.getTitle(),
                        statArgsBean);
                }
            }
            break;
            case 11: {
                NavigatorUtil.openNewsHotCommentRank(context,
                    newsBean.getId(),
                    statArgsBean
                );
            }
            break;
            case 12: {
                NavigatorUtil.openWebNewsSubjectColumn(context,
                    newsBean.getId(),
                    statArgsBean);
            }
            break;
            default: {
                openNewsAdWithStats(context, newsBean, statArgsBean);
            }
            break;
        }
    }

    public static boolean isSupportedNewsType(int type) {
        // Returns true for 1, 2, 4, 5, 6, 8, 9, 10, 11 and 12, and false for anything else, for
        // example 3. Type 10 counts as supported even when its layout type opens nothing.
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return true;
            default:
                return false;
        }
    }

    public static void updateRepostTip(Context context, @NonNull String title,
                                       @NonNull View sendView, @NonNull TextView tip) {
        sendView.setEnabled(true);
        String postfix = "";
        int colorInt = 0;
        // Below 15 characters, the counter uses color_c1b, the left drawable is removed, and the
        // prefix announces the 15-character threshold. At 15 or more, it uses color_1cc075 and
        // adds the checkbox drawable.
        if (title.length() < 15) {
            colorInt = context.getResources().getColor(R.color.color_c1b);
            // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left
            // drawable. The null checks mean the drawable is changed only when the state actually
            // flips, not on every call.
            if (tip.getCompoundDrawables()[0] != null) {
                tip.setCompoundDrawables(null, null, null, null);
            }
            postfix = "满15字即可发布到话题 ";
        } else {
            colorInt = context.getResources().getColor(R.color.color_1cc075);
            if (tip.getCompoundDrawables()[0] == null) {
                setCheckboxDrawable(context, tip);
            }
            postfix = "同步到话题 ";
        }
        String content = title.length() + "/" + 15;
        String finalText = postfix + content;

        SpannableString spanText = new SpannableString(finalText);
        // The color covers only the counter after the prefix. For example, "abc" gives the
        // under-limit prefix followed by "3/15", with only "3/15" colored.
        spanText.setSpan(new ForegroundColorSpan(colorInt), postfix.length(), finalText.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tip.setText(spanText);
    }

    public static void setCheckboxDrawable(Context context, @NonNull TextView tip) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.btn_checkbox_selector);
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_18dp);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set first to
        // an 18dp square. Without them the drawable would have empty bounds.
        drawable.setBounds(0, 0, padding, padding);
        tip.setCompoundDrawables(drawable, null, null, null);
    }

    public static void updateForwardTip(Context context, @NonNull String text,
                                        @NonNull View tipView, @NonNull TextView textView) {
        // This is the same counter pattern with a limit of 5. For example, "hi" gives "同时转发 2/5".
        // The counter is color_c1b below 5 characters and color_1cc075 at 5 or more.
        String content = text.length() + "/" + 5;
        final String preTip = "同时转发 ";
        String completeTip = preTip + content;
        tipView.setEnabled(true);
        SpannableString spanText = new SpannableString(completeTip);
        int inputTitleColor = text.length() < 5 ?
            context.getResources().getColor(R.color.color_c1b) :
            context.getResources().getColor(R.color.color_1cc075);
        spanText.setSpan(new ForegroundColorSpan(inputTitleColor),
            preTip.length(), completeTip.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spanText);
    }

    public static String escapeJsonString(@NonNull String input) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, a"b\c becomes a\"b\\c. Newlines and other control
        // characters pass through unchanged.
        return input.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static void setOriginalLabel(Context context, @NonNull TextView authorView, String author) {
        if (LocalTextUtil.isEmpty(author)) {
            authorView.setText("原创");
        } else {
            int authorColor = context.getResources().getColor(R.color.color_grey700);
            SpannableStringBuilder builder =
                new SpannableStringBuilder("原创·" + author);
            // Characters 0 to 2 are exactly the two-character label, so only the label takes
            // authorColor. The "·" separator and the author name keep the view's default color.
            builder.setSpan(
                new ForegroundColorSpan(authorColor),
                0, 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            authorView.setText(builder);
        }
    }

    public static void setArrowDrawable(Context context, @NonNull TextView textView, boolean isRight) {
        // false clears all four compound drawables, not just the right one.
        if (!isRight) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable topic_arrow = context.getResources().getDrawable(R.mipmap.icon_zixun_list_bottom_arrow);
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_12dp);
            topic_arrow.setBounds(0, 0, padding, padding);
            // The third slot is the right-hand drawable, and it uses a 12dp square set by
            // setBounds.
            textView.setCompoundDrawables(null, null, topic_arrow, null);
        }
    }

    public static boolean saveBitmapAsJpg(Context context, Bitmap bm) {
        String path = FilePathUtil.posterDir;
        // The file name is posterDir joined directly with the current milliseconds, for example
        // posterDir + "<millis>.jpg". The method returns FileUtil.saveBitmap's result.
        String fileName = path + System.currentTimeMillis() + ".jpg";
        return FileUtil.saveBitmap(
            context, bm, path, fileName);
    }

    /**
     * Comment text as it is sent: surrounding blanks removed and each run of line breaks collapsed
     * to one, so a comment carries no empty lines. Null gives "".
     */
    public static String formatCommentContent(String content) {
        if (content == null) {
            return "";
        }
        // Trimming happens first, then every run of \n or \r\n collapses to one \n. For example, "
        // a\r\n\r\nb \n" becomes "a\nb". A line holding only spaces is not a run of line breaks,
        // so "a\n \nb" stays as it is.
        return content.trim().replaceAll("(\\r?\\n)+", "\n");
    }

    /**
     * Opens the news as dispatchNewsNavigation does and returns its type, the action callers
     * count statistics by (1 is the article detail). Null opens nothing and gives 0.
     */
    public static int clickedAndRedirectNews(Context context, NewsBean newsBean) {
        dispatchNewsNavigation(context, newsBean, null);
        return newsBean == null ? 0 : newsBean.getType();
    }
}

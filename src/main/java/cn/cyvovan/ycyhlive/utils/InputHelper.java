/*
 * Helpers for emoji-aware input and display. Emoji tokens are looked up in the DisplayRules emoji
 * map through getEmojiResId and turned into ImageSpans that lie over the token text. This happens
 * either on a Spannable, as insertEmojicon does when inserting into an EditText, or on HTML-like
 * strings. For those strings, <a> tags are unwrapped, <img> tags and bracketed words are covered
 * by images, and applyColorAndSize then colors and sizes the whole text. The characters themselves
 * stay; images only cover them.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import cn.cyvovan.ycyhlive.uikit.emoji.DisplayRules;
import cn.cyvovan.ycyhlive.uikit.emoji.Emojicon;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputHelper {
    /**
     * Sends one ACTION_DOWN delete event marked as soft-keyboard input, so the field deletes as if
     * backspace were pressed; a null field is ignored.
     */
    public static void sendDeleteKey(EditText editText) {
        if (editText != null) {
            KeyEvent event = new KeyEvent(0l, 0l, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            editText.dispatchKeyEvent(event);
        }
    }

    public static int getEmojiResId(String text) {
        Integer value = (Integer) DisplayRules.getEmojiMap().get(text);
        // Unknown text maps to the "wz_ic_launcher" drawable, so callers that need a drawable
        // always get one.
        return value != null ? value : ResFinder.getDrawableId("wz_ic_launcher");
    }

    /**
     * The spans go on a new SpannableString built from the text, not on the passed CharSequence.
     */
    public static Spannable buildEmojiSpannable(Context context, Resources res, CharSequence text) {
        Spannable spannable = new SpannableString(text);
        spannable = replaceEmojiSpans(context, res, spannable);
        return spannable;
    }

    public static Spannable replaceEmojiSpans(Context context, Resources res, Spannable spannable) {
        String text = spannable.toString();

        // Without ':' or '[' no token can match, so the regex is skipped.
        if (text.contains(":") || text.contains("[")) {
            // Matches [name] or :name: where the name has no brackets, colons or whitespace, such
            // as "[smile]" or ":smile:"; "[a b]" does not match.
            Pattern pattern = Pattern.compile("(\\[[^\\[\\]:\\s\\n]+\\])|(:[^:\\[\\]\\s\\n]+:)");// 正则表达式，用来判断消息内是否有表情
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {// 如果有表情
                final String emojiToken = matcher.group();
                if (!TextUtils.isEmpty(emojiToken)) {
                    int id = getEmojiResId(emojiToken); // 把所有表情含有[][]的用正则提取出来,匹配数组
                    // The second map lookup keeps unknown tokens as text, since getEmojiResId
                    // would otherwise return the fallback drawable for them.
                    if (id > 0 && DisplayRules.getEmojiMap().get(emojiToken) != null) {
                        Drawable drawable = res.getDrawable(id);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, (int) TDevice.dipToPx(context, 20), (int) TDevice.dipToPx(context, 20));
                            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            // Spans are added to the passed spannable in place, and that same
                            // object is returned. Text typed next to the emoji stays outside it.
                            spannable.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }

        return spannable;
    }


    /**
     * With no selection (start < 0) the emoji is appended. Otherwise it replaces the selected
     * range, ordered with min and max because a selection can run backwards. An empty selection
     * just inserts at the cursor.
     */
    public static void insertEmojicon(EditText mInputText, Emojicon emojicon) {
        if (mInputText != null && emojicon != null) {
            int start = mInputText.getSelectionStart();
            int end = mInputText.getSelectionEnd();
            if (start < 0) {
                mInputText.append(buildEmojiSpannable(mInputText.getContext(), mInputText.getResources(), emojicon.getValue()));
            } else {
                Spannable spannable = buildEmojiSpannable(mInputText.getContext(), mInputText.getResources(), emojicon.getValue());
                mInputText.getText().replace(Math.min(start, end), Math.max(start, end), spannable, 0, spannable.length());
            }
        }
    }

    /**
     * Colors and sizes all of content. colorResId is a color resource id, and pixels is a dp value
     * that is converted to pixels.
     */
    public static SpannableStringBuilder buildColoredSpannable(Context context, Resources res, int pixels, int colorResId, String content) {
        return applyColorAndSize(context, res, pixels, colorResId, content.length(), new SpannableStringBuilder(content));
    }

    /**
     * The spans cover 0..contentLength of ssb, so contentLength must not exceed the length of ssb.
     */
    private static SpannableStringBuilder applyColorAndSize(Context context, Resources res, int pixels, int color, int contentLength, SpannableStringBuilder ssb) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(res.getColor(color));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TDevice.dipToPx(context, pixels));
        ssb.setSpan(colorSpan, 0, contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(sizeSpan, 0, contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 去除字符串中的a标签
     */
    public static String stripAnchorTags(Context context, String source) {

        // Each anchor is replaced by the text between its first '>' and its first "</", so <a
        // href="u">hi</a> becomes hi. String.replace swaps every identical copy at once, while the
        // matcher keeps scanning the original string.
        Pattern p_anchor = Pattern.compile("<a.*?>.*?</a>");
        Matcher m_anchor = p_anchor.matcher(source);
        while (m_anchor.find()) {
            String group = m_anchor.group();
            String content = group.substring(group.indexOf('>') + 1, group.indexOf("</"));
            source = source.replace(group, content);
        }

        return source;
    }


    /**
     * 将文本中的<img>标签替换成表情
     */
    public static SpannableStringBuilder buildHtmlSpannable(Context context, String html, int pixels, int color) {
        // Anchors are unwrapped first so their inner text takes part in the emoji matching below.
        html = stripAnchorTags(context, html);

        return buildImageSpannable(context, html, pixels, color);
    }

    /**
     * 将<img>标签和[文字]替换为表情图片，并设置颜色和字号
     */
    public static SpannableStringBuilder buildImageSpannable(Context context, String html, int pixels, int color) {
        //获取输入的字符串的长度
        int inputContentLength = html.length();
        //处理以<img>展示的图片
        SpannableStringBuilder ssb = new SpannableStringBuilder(html);
        {
            //开始 截取img标签
            Pattern imagePattern = Pattern.compile("<img.*?/>");
            Matcher imageMatcher = imagePattern.matcher(ssb);
            //处理图片
            {
                int startSubIndex = 0;
                // Only self-closing <img .../> tags match. indexOf from startSubIndex finds each
                // tag in turn, so repeated identical tags each get their own range. html and ssb
                // hold the same characters, so these offsets fit ssb.
                while (imageMatcher.find()) { //定位img标签
                    String imgHtml = imageMatcher.group();
                    int startIndex = html.indexOf(imgHtml, startSubIndex);
                    int endIndex = imgHtml.length() + startIndex;
                    Pattern altPattern = Pattern.compile("alt=\".*?\"");
                    Matcher altMatcher = altPattern.matcher(imgHtml);
                    if (altMatcher.find()) {
                        String alt = altMatcher.group();
                        int len = alt.length();
                        // Drops the five-character alt=" prefix and the closing quote, so
                        // alt="smile" gives smile and the key [smile]. An alt that is not in the
                        // map gets the fallback drawable from getEmojiResId.
                        alt = alt.substring(5, len - 1);//截取到表情文字
                        String inputTemp = "[" + alt + "]";
                        int imgSrcId = getEmojiResId(inputTemp);

                        //获得图片资源
                        Drawable drawable = context.getResources().getDrawable(imgSrcId);
                        drawable.setBounds(0, 0, (int) TDevice.dipToPx(context, 18), (int) TDevice.dipToPx(context, 18));
                        final ImageSpan pop = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        // The image covers the whole tag text, which stays in ssb underneath.
                        ssb.setSpan(pop, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        startSubIndex = endIndex;
                    }
                    //替换每一张图片
                }
            }
        }
        //按照中括号提取
        Pattern pattern = Pattern.compile("\\[[一-龥]+\\]");
        Matcher matcher = pattern.matcher(ssb);
        int startValue = 0;
        while (matcher.find()) {
            //输入的是[爱心]
            String inputContent = matcher.group();
            //查询到字符串[微笑],在inputContent的起始位置
            int textIndex = html.indexOf(inputContent, startValue);
            // startValue moves past each found word so the next indexOf finds the next copy. Two
            // identical four-character words at 0 and 4 map to 0..4, then 4..8. It advances even
            // for words skipped below.
            startValue = inputContent.length() + textIndex;
            // A bracketed word that is no emoji stays text.
            if (DisplayRules.getEmojiMap().get(inputContent) == null) {
                continue;
            }
            int inputContentId = getEmojiResId(inputContent);
            //获得图片资源
            Drawable drawable = context.getResources().getDrawable(inputContentId);
            drawable.setBounds(0, 0, (int) TDevice.dipToPx(context, 18), (int) TDevice.dipToPx(context, 18));
            final ImageSpan pop = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            ssb.setSpan(pop, textIndex, startValue, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Color and size are applied over the full original html length, image spans included.
        return applyColorAndSize(context, context.getResources(), pixels, color, inputContentLength, ssb);
    }

}

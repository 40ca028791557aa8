/*
 * Shows text in which bracketed emoji names become inline images and web addresses become tappable
 * links. setSpanText first passes the raw string through simplifyHtml. That step turns each <img>
 * tag into the bracketed form of its alt text and unwraps each <a> tag to its inner text.
 * setSpanText then scans the flattened string for bracket tokens and URLs, lays spans over their
 * offsets and sets the text. simplifyHtml builds its output in the static textBuilder, which it
 * clears before each use.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.activity.WebViewActivity;
import cn.cyvovan.ycyhlive.uikit.SpannableClickable;
import cn.cyvovan.ycyhlive.uikit.emoji.DisplayRules;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义文字以及表情处理
 */
public class GifTextView extends TextView {

    /**
     * Captures the quoted alt value; it is searched only inside one matched <img> tag.
     */
    private static Pattern ALT_PATTERN = Pattern.compile("alt=\"(.*?)\"");
    private static Pattern IMG_PATTERN = Pattern.compile("<img(.*?)>");
    private static Pattern ANCHOR_PATTERN = Pattern.compile("<a(.*?)>.*?</a>");
    private static Pattern SRC_PATTERN = Pattern.compile("src=\"(.*?)\"");
    /**
     * Matches an http, https, ftp or svn address built from letter-and-digit runs, each followed
     * by one '/', '?' or '.', plus an optional key=value& query; other characters such as '-' or
     * '_' end the match.
     */
    private static Pattern URL_PATTERN = Pattern.compile("(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*");
    /**
     * Shared by every call and every instance; simplifyHtml clears it with setLength(0) before
     * each build, so its content holds only until the next call.
     */
    public static StringBuilder textBuilder = new StringBuilder();
    /**
     * Used only to convert the 18dp emoji size to pixels in setSpanText.
     */
    private Context context;


    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GifTextView(Context context) {
        super(context);
        this.context = context;
    }



    /**
     * 设置表情文字
     *
     * @param content
     */
    public void setSpanText(String content) {
        // Flattening comes first, so the spans below sit on offsets of the simplified string,
        // which is the text that is shown. A null input comes back as "[]".
        content = simplifyHtml(content);

        SpannableString spannableString = new SpannableString("" + content);

        try {
            //这里进行正则表达式的验证,要转义
            Pattern pattern = Pattern.compile("\\[(.*?)\\]");
            Matcher matcher = pattern.matcher(content);

            // The non-greedy match takes the shortest [..] run, so "[a][b]" yields two tokens. A
            // token whose lookup or drawable load throws is logged under "faceName" and stays
            // plain text, and the loop goes on.
            while (matcher.find()) {
                String str = "";
                try {
                    str = matcher.group();
                    int id = DisplayRules.fromName(str).getResId();

                    Drawable drawable = getResources().getDrawable(id);
                    // Each emoji is drawn as an 18dp square aligned to the bottom of the line.
                    drawable.setBounds(0, 0, (int) TDevice.dipToPx(context, 18), (int) TDevice.dipToPx(context, 18));
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    L.log("faceName", str);
                }
            }

            Matcher matcher2 = URL_PATTERN.matcher(content);
            while (matcher2.find()) {
                final String address = matcher2.group();
                if (!TextUtils.isEmpty(address)) {
                    spannableString.setSpan(new SpannableClickable() {

                        @Override
                        public void onClick(View widget) {
                            // Opens WebViewActivity with the tapped address in the "Address"
                            // extra. The context comes from the clicked view, not from the field,
                            // and the work is wrapped in click-trace enter and exit calls.
                            NBSEventTraceEngine.onClickEventEnter(widget, this);
                            Context context = widget.getContext();
                            Intent intent = new Intent();
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("Address", address);
                            context.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }, matcher2.start(), matcher2.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // An exception here stops any further spans from being added, but spans already set
            // are kept and the text is still shown.
            e.printStackTrace();
        }
        setText(spannableString);
    }

    /**
     * 替换表情文字
     *
     * @param source
     * @return
     */
    public static String simplifyHtml(String source) {
        if ("".equals(source)) {
            return "";
        }
        try {
            Matcher imgMatcher = IMG_PATTERN.matcher(source);
            List<String> list = new ArrayList<>();
            int currentIndex = 0;
            // Splits the source around each <img> tag into the text before it, then "[alt]" when
            // the tag has an alt. For example, hi<img src="a" alt="smile">! gives "hi", "[smile]"
            // and "!", and so "hi[smile]!". A tag without alt drops out.
            while (imgMatcher.find()) { // 寻找img标签
                String imgHtml = imgMatcher.group();
                int startIndex = imgMatcher.start();
                int endIndex = imgMatcher.end();
                list.add(source.substring(currentIndex, startIndex));
                currentIndex = endIndex;
                Matcher altMatcher = ALT_PATTERN.matcher(imgHtml);
                if (altMatcher.find()) {
                    String insertContentStr = "";
                    try {//替换成[文字内容]
                        // Splitting on the quote puts the value at index 1. For alt="" the array
                        // has one element, the index throws, and an empty string is added, so the
                        // tag vanishes.
                        insertContentStr = altMatcher.group().split("\"")[1];
                        insertContentStr = "[" + insertContentStr + "]";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list.add(insertContentStr);
                }
            }

            list.add(source.substring(currentIndex, source.length()));
            if (textBuilder == null) {
                textBuilder = new StringBuilder();
            }
            textBuilder.setLength(0);
            if (list.size() != 0) {
                for (String item : list) {
                    textBuilder.append(item);
                }
                source = textBuilder.toString();
            }
            // The second pass runs on the img-flattened text and keeps only what lies between the
            // first '>' and the last '<' of each anchor, so <a href="u">go</a> becomes go.
            Matcher m_anchor = ANCHOR_PATTERN.matcher(source);
            list.clear();
            int anchorIndex = 0;
            while (m_anchor.find()) {
                String group = m_anchor.group();
                int startIndex = m_anchor.start();
                int endIndex = m_anchor.end();
                list.add(source.substring(anchorIndex, startIndex));
                try {
                    String group1 = group;
                    int start1 = group1.indexOf(">");
                    int end1 = group1.lastIndexOf("<");
                    String content = group1.substring(start1 + 1, end1);
                    list.add(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                anchorIndex = endIndex;
            }
            list.add(source.substring(anchorIndex, source.length()));
            if (list.size() != 0) {
                if (textBuilder == null) {
                    textBuilder = new StringBuilder();
                }
                textBuilder.setLength(0);

                for (String item : list) {
                    textBuilder.append(item);
                }
                source = textBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in either pass drops the input and yields "[]".
            source = "[]";
        }
        return source;
    }


}

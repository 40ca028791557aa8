package com.wellaren.iyoursuv.ui.customview.emotionlayout.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.sj.emoji.EmojiBean;
import com.wellaren.iyoursuv.model.EmotionModel;
import com.wellaren.iyoursuv.model.bean.EmotionBean;
import com.wellaren.iyoursuv.model.bean.EmotionSetBean;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter.PageSetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows emotion texts (the texts of EmotionModel.sEmotionMap) as their downloaded images, in text
 * views and while typing, and builds the emotion panel with its click handling.
 */
public class EmotionUtil {

    /**
     * Emotions per page of the panel; the delete key takes the cell after them.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * No sizeOf override, so the limit counts entries: at most 64 bitmaps, keyed by emotion name.
     */
    private static final LruCache<String, Bitmap> sEmotionBitmapCache = new LruCache<String, Bitmap>(64);

    public static void setEmotionText(TextView textView, String text) {
        textView.setText(parseEmotionText(textView, text));
    }

    /**
     * The text with each emotion text shown as its image at the view's line height; a null
     * text gives an empty one.
     */
    public static Spannable parseEmotionText(TextView textView, CharSequence text) {
        // SpannableString copies the spans of a Spanned text, so highlights passed in survive.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        addEmotionSpans(textView, spannable);
        return spannable;
    }

    /**
     * Sets an image span on every emotion text not yet covered by one. Texts of emotions whose
     * image is not downloaded stay plain.
     */
    private static void addEmotionSpans(TextView textView, Spannable spannable) {
        String text = spannable.toString();
        // Images are squares one line high, so they sit in the text like characters.
        int size = textView.getLineHeight();
        // One pass per emotion text. A text already covered by an image span from an earlier entry
        // is left alone.
        for (Map.Entry<String, String> entry : EmotionModel.sEmotionMap.entrySet()) {
            String key = entry.getKey();
            int start = text.indexOf(key);
            while (start >= 0) {
                int end = start + key.length();
                // Skipping covered ranges keeps the repeated passes from afterTextChanged from
                // piling spans on the same text.
                if (spannable.getSpans(start, end, ImageSpan.class).length == 0) {
                    Bitmap bitmap = loadEmotionBitmap(entry.getValue());
                    if (bitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                        drawable.setBounds(0, 0, size, size);
                        // Exclusive on both ends, so text typed right next to an image does not
                        // join its span.
                        spannable.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The search goes on after this match, so matches of one key never overlap.
                start = text.indexOf(key, end);
            }
        }
    }

    /**
     * A missing or unreadable file gives null and is not cached, so it is tried again once the
     * image is downloaded.
     */
    private static Bitmap loadEmotionBitmap(String emotionName) {
        Bitmap bitmap = sEmotionBitmapCache.get(emotionName);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(FilePathUtil.getEmotionPath(emotionName));
            if (bitmap != null) {
                sEmotionBitmapCache.put(emotionName, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Shows emotion texts as images while they are typed or inserted.
     */
    public static void initEmotionEdit(final EmotionEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting spans does not change the text, so this does not set off the watcher
                // again. Each change rescans the whole text.
                addEmotionSpans(editText, s);
            }
        });
    }

    /**
     * Panel click handling for an edit text: an emotion inserts its text at the cursor, the
     * delete key deletes like the keyboard's.
     */
    public static EmotionClickListener createEmotionClickListener(final EditText editText) {
        return new EmotionClickListener() {
            @Override
            public void onEmotionClick(Object bean, int position, boolean isDel) {
                if (isDel) {
                    EmotionCreateUtil.delClick(editText);
                    return;
                }
                String content = null;
                if (bean instanceof EmojiBean) {
                    content = ((EmojiBean) bean).emoji;
                } else if (bean instanceof EmotionEntity) {
                    content = ((EmotionEntity) bean).getContent();
                }
                if (content == null || content.length() == 0) {
                    return;
                }
                // Selection is -1 when there is none; that is clamped to 0, the start of the text.
                int start = Math.max(editText.getSelectionStart(), 0);
                int end = Math.max(editText.getSelectionEnd(), 0);
                Editable editable = editText.getText();
                // Start can be after end when the selection was made backwards.
                editable.replace(Math.min(start, end), Math.max(start, end), content);
                // Spans at once, so this also works for an edit text without initEmotionEdit.
                addEmotionSpans(editText, editable);
            }
        };
    }

    /**
     * The panel with one page set per emotion set of the emotion config, in config order.
     */
    public static PageSetAdapter createEmotionAdapter(RequestManager requestManager,
                                                      EmotionClickListener emotionClickListener) {
        PageSetAdapter adapter = new PageSetAdapter(requestManager, emotionClickListener);
        List<EmotionSetBean> emotionSetBeanList = EmotionModel.getEmotionSetBeanList();
        // Without a config, the panel has no pages.
        if (emotionSetBeanList == null) {
            return adapter;
        }
        for (EmotionSetBean setBean : emotionSetBeanList) {
            if (setBean == null || setBean.getEmojis() == null) {
                continue;
            }
            List<EmotionEntity> entities = new ArrayList<EmotionEntity>();
            for (EmotionBean emotionBean : setBean.getEmojis()) {
                // Emotions without text are skipped; the text is what gets inserted and matched
                // back to an image.
                if (emotionBean == null || emotionBean.getText() == null || emotionBean.getText().length() == 0) {
                    continue;
                }
                EmotionEntity entity = new EmotionEntity();
                entity.setContent(emotionBean.getText());
                // The file is <set name>/<png> under the emotion path.
                entity.setIconUri(FilePathUtil.getEmotionPath(setBean.getName() + "/" + emotionBean.getPng()));
                entities.add(entity);
            }
            // A set with no usable emotions would have 0 pages and no icon.
            if (entities.isEmpty()) {
                continue;
            }
            // The set's first emotion is its icon in the tool bar.
            adapter.add(new PageSetEntity(setBean.getName(), entities.get(0).getIconUri(), entities, PAGE_SIZE));
        }
        return adapter;
    }

    /**
     * Same as setEmotionText(TextView, String), for text that already carries spans (for example
     * keyword highlights); those spans are kept.
     */
    public static void setEmotionText(TextView textView, CharSequence text) {
        // A String argument picks the String overload, and both do the same.
        textView.setText(parseEmotionText(textView, text));
    }
}

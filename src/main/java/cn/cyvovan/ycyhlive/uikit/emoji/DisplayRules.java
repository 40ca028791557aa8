package cn.cyvovan.ycyhlive.uikit.emoji;

import cn.cyvovan.ycyhlive.utils.ResFinder;

import java.util.HashMap;
import java.util.Map;

/**
 * The emojis the chat shows as pictures: each text form ("[微笑]") with the drawable drawn in its
 * place (wz_emoji_N, looked up by name).
 */
public enum DisplayRules {
    SMILE("[微笑]", "wz_emoji_0"),
    GRIN("[呲牙]", "wz_emoji_1"),
    LAUGH("[大笑]", "wz_emoji_2"),
    SHY("[害羞]", "wz_emoji_3"),
    CRY("[流泪]", "wz_emoji_4"),
    ANGRY("[发怒]", "wz_emoji_5"),
    THUMBS_UP("[强]", "wz_emoji_6"),
    APPLAUSE("[鼓掌]", "wz_emoji_7"),
    ROSE("[玫瑰]", "wz_emoji_8"),
    HEART("[爱心]", "wz_emoji_9");

    private final String emojiStr;
    private final String drawableName;

    DisplayRules(String emojiStr, String drawableName) {
        this.emojiStr = emojiStr;
        this.drawableName = drawableName;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public int getResId() {
        // Looked up by name on every call. Nothing is cached.
        return ResFinder.getDrawableId(drawableName);
    }

    /** The rule of this text form, or null when it is no emoji. */
    public static DisplayRules fromName(String emojiStr) {
        // A linear scan over the ten rules. A null or unknown text matches nothing and gives null.
        for (DisplayRules rule : values()) {
            if (rule.emojiStr.equals(emojiStr)) {
                return rule;
            }
        }
        return null;
    }

    /** Text form to drawable id, for every emoji. */
    public static Map<String, Integer> getEmojiMap() {
        // A new map on each call. The text forms are all distinct, so no entry overwrites another.
        Map<String, Integer> map = new HashMap<>();
        for (DisplayRules rule : values()) {
            map.put(rule.emojiStr, rule.getResId());
        }
        return map;
    }
}

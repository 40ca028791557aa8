package cn.cyvovan.ycyhlive.uikit.emoji;

/** One emoji of the panel: its text form ("[微笑]") and its drawable. */
public class Emojicon {

    /**
     * Immutable. value is the text form that DisplayRules.fromName matches.
     */
    private final int resId;
    private final String value;

    public Emojicon(int resId, String value) {
        this.resId = resId;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public String getValue() {
        return value;
    }
}

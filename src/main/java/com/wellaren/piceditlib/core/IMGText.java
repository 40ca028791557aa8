package com.wellaren.piceditlib.core;

/**
 * The text of a text sticker and its colour.
 */
public class IMGText {

    /**
     * Both fields are final, so a changed text or colour means a new IMGText, as done in the
     * dialog does.
     */
    private final String text;
    private final int color;

    public IMGText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}

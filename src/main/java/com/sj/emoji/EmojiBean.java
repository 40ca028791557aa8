package com.sj.emoji;

/**
 * One emoji of the emoticon keyboard; emoji is the text the emoji stands for.
 */
public class EmojiBean {
    public String emoji;
}

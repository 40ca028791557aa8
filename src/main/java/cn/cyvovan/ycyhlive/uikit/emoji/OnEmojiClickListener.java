package cn.cyvovan.ycyhlive.uikit.emoji;

public interface OnEmojiClickListener {
}

package cn.cyvovan.ycyhlive.uikit.mychat;

public class ChatEmojiconMenu {
}

package cn.cyvovan.ycyhlive.uikit.mychat;

/** Hears the chat input's send button. */
public interface OnOperationListener {
    /**
     * Called when send is tapped, with the text to send.
     */
    void onSend(String content);
}

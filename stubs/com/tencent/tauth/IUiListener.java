// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: QQ sign-in is unavailable.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}

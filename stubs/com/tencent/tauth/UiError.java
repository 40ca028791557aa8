// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: QQ sign-in is unavailable.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}

// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: the same JS API (window.WebViewJavascriptBridge) over addJavascriptInterface.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

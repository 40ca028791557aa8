// Stand-in for the Fox ad SDK (com.selbevia.midunovel), which no registry serves: no ad is served.
package com.selbevia.midunovel.view;

public interface FoxNsTmListener {
    void onReceiveAd(String s);

    void onFailedToReceiveAd();

    void onAdActivityClose(String s);
}

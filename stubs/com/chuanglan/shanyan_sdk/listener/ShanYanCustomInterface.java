// Stand-in for the Chuanglan Shanyan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the service is unavailable.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}

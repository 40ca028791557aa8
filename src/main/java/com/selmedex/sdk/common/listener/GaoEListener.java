package com.selmedex.sdk.common.listener;

import com.selmedex.sdk.common.bean.SmallCodeBean;

/**
 * Told when an H5 page asks the host app to share or to open a WeChat mini program.
 */
public interface GaoEListener {
    void onSuccess(SmallCodeBean smallCodeBean);
}

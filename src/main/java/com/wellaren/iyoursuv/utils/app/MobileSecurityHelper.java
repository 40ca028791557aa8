/*
 * Fetches device identifiers through the miitmdid SDK and hands them to a single callback.
 * fetchDeviceIds starts the SDK with this object as listener. When InitSdk returns 1008614, the
 * supplier arrives later through OnSupport; for any other code the callback gets null at once. The
 * callback field may be null, in which case results are dropped.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MobileSecurityHelper implements IIdentifierListener {

    public MobileSecurityIdsCallback callback;

    public MobileSecurityHelper(MobileSecurityIdsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // The support flag is ignored; the supplier is forwarded as given.
        if (callback != null) {
            callback.onIdsAvailable(idSupplier);
        }
    }

    public final int initMdidSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public void fetchDeviceIds(Context context) {
        int errorCode = initMdidSdk(context);

        boolean resultDelayed = (errorCode == 1008614);
        if (resultDelayed) {
            // nothing, the callback is triggered by `OnSupport`
            return;
        }
        if (callback != null) {
            callback.onIdsAvailable(null);
        }
    }

    // 获取IdSupplier以后会回调这个接口。回调参数为null，则不支持接口
    // Interface is triggered with null argument means that the device
    // does not support identifier retrieval
    public interface MobileSecurityIdsCallback {

        void onIdsAvailable(IdSupplier idSupplier);
    }

}

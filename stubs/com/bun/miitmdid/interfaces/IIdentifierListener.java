// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the device is not supported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

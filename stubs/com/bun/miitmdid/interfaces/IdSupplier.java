// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the device is not supported.
package com.bun.miitmdid.interfaces;

/** The identifiers of a supported device; none is ever handed out here. */
public interface IdSupplier {
}

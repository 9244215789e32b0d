// Stand-in for the device's OAID service (MSA SDK, a device service, not rebuilt here): its answer.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

// Stand-in for the device's OAID service (MSA SDK, a device service, not rebuilt here): the ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}

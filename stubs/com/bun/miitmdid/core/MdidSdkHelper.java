// Stand-in for the device's OAID service (MSA SDK, a device service, not rebuilt here): the device
// reports its Settings.Secure ANDROID_ID as its OAID, supported when it is set.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean isSupport = androidId != null && !androidId.isEmpty();
        listener.OnSupport(isSupport, () -> isSupport ? androidId : null);
        // Always 0 here; the MSA SDK returns an error code on failure.
        return 0;
    }
}

/*
 * Passes the MSA SDK's single support answer on to the caller's AppIdsUpdater, pairing the support
 * flag with whatever OAID the supplier gives.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the device's MSA service for its OAID and hands the answer on.
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        void OnIdsAvailed(boolean support, String oaid);
    }

    public void getDeviceIds(Context context, AppIdsUpdater updater) {
        MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                // Both values go through unchanged, so the updater must cope with a null or empty
                // OAID when support is false.
                updater.OnIdsAvailed(isSupport, supplier.getOAID());
            }
        });
    }
}

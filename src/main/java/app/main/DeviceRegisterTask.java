/*
 * Registers this device with the auth API as a Runnable, sending the manufacturer, the model and a
 * platform string. The call uses execute, which blocks the calling thread, so run must be called
 * off the main thread, where Android rejects network calls. An IOException is logged and dropped,
 * and the response is not read.
 */
package app.main;

import android.os.Build;

import app.api.ApiClient;
import app.api.request.AuthApi;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterDeviceDetails;

public final class DeviceRegisterTask implements Runnable {
    public static final DeviceRegisterTask INSTANCE = new DeviceRegisterTask();

    @Override // java.lang.Runnable
    public final void run() {
        AuthApi auth = ApiClient.INSTANCE.getAuth();
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
        try {
            // The platform string is "Android_" plus the SDK level, for example "Android_30" on
            // API 30.
            auth.registerDeviceDetails(new SapphireRequestAuthRegisterDeviceDetails(manufacturer, model, "Android_" + Build.VERSION.SDK_INT)).execute();
        } catch (java.io.IOException e) {
            timber.log.Timber.d("registerDeviceDetails failed: " + e);
        }
    }
}

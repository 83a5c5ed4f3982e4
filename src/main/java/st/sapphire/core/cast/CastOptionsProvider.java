/*
 * Builds the cast framework options from an app context. The notification gets a single
 * stop-casting action and a custom disconnect icon. The media options name the expanded controller
 * activity and set a preview image selector. The session settings use the receiver id read from
 * string resources. No extra session providers are supplied.
 */
package st.sapphire.core.cast;

import android.content.Context;

import com.jewellerymaker.R;

import app.ui.image.PreviewImageSelector;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastOptionsProvider implements OptionsProvider {

    public CastOptionsProvider() {
    }

    @Override
    public CastOptions getCastOptions(final Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        List<String> buttonActions = new ArrayList<>();
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
        NotificationOptions.Builder notificationOptionsBuilder = new NotificationOptions.Builder();
        notificationOptionsBuilder.setDisconnectDrawableResId(R.drawable.ic_action_caststop);
        int[] compatActionIndicesArray = new int[]{0};
        // There can be no more compact indices than actions, and each index must lie in [0, size -
        // 1]; with one action, only {0} passes.
        // Copies are stored, so later edits to buttonActions or the index array leave the built
        // options unchanged.
        notificationOptionsBuilder.setActions(buttonActions, compatActionIndicesArray);
        NotificationOptions notificationOptions = notificationOptionsBuilder.build();
        new NotificationOptions.Builder().build();
        // The activity is passed by class name, so moving or renaming the class keeps this
        // reference correct.
        String expandedControllerClassName = ActivityExpandedCastController.class.getName();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver").setExpandedControllerActivityClassName(expandedControllerClassName)
                .setImagePicker(new PreviewImageSelector()).setNotificationOptions(notificationOptions).setMediaSessionEnabled(true).build();

        // The list is empty, so no custom message namespaces are declared.
        ArrayList supportedNamespaces = new ArrayList();
        LaunchOptions launchOptions = new LaunchOptions();
        // Saved sessions are resumed, and because stop-on-end is false the receiver app keeps
        // running when a session ends. The volume step of 0.05 only applies on devices before Ice
        // Cream Sandwich.
        CastOptions castOptions = new CastOptions.Builder().setReceiverApplicationId(
               cxt.getResources().getString(R.string.cast_app_id)).setSupportedNamespaces(supportedNamespaces)
                .setStopReceiverApplicationWhenEndingSession(false).setLaunchOptions(launchOptions).setResumeSavedSession(true).setCastMediaOptions(mediaOptions)
                .setEnableReconnectionService(true).setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806D)
                .build();
        Intrinsics.checkNotNullExpressionValue(castOptions, "CastOptions.Builder()\n  …pts)\n            .build()");
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null registers no additional session providers.
        return null;
    }
}

/*
 * Reacts to the splash view model's LiveData, with the kind choosing which stream a value comes
 * from. Kind 0 receives state values. On the loading state it sends three API requests at once,
 * each with a callback given the activity. Kind 1 receives events. The view model raises an event
 * only once liveChannel, options and minAppVersion all hold values, and this kind answers it by
 * opening the player or by showing a blocking update dialog.
 */
package callbacks;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.config.AppSettings;
import app.main.ChannelListCallback;
import app.main.MinAppVersionCallback;
import app.main.OptionsCallback;
import app.main.StoreOpenListener;

import com.jewellerymaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import splash.SplashViewModel;

import viewmodels.MainTvViewModel;

import st.sapphire.ActivityMainTv;
import st.sapphire.ActivitySplashTv;

/**
 * The splash's observers: kind 0 watches the view model's state and sends the API calls when it
 * turns to loading; kind 1 watches its events and opens the player or shows the update dialog.
 */
public final class SplashStateObserver implements Function1<Object, Unit> {
    /**
     * The splash screen these observers act on; it is also the context for the intent, the dialog
     * and every callback.
     */
    public final ActivitySplashTv activity;
    /**
     * 0 selects the state observer and 1 the event observer; any other value throws on the first
     * value received.
     */
    public final int kind;

    public SplashStateObserver(ActivitySplashTv activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Values are compared boxed through equals, so a null state or event matches nothing
        // instead of failing to unbox.
        if (kind == 0) {
            if (Integer.valueOf(SplashViewModel.STATE_LOADING).equals(value)) {
                // The three requests are enqueued together with no order among their replies; the
                // view model waits for all three before raising any event.
                ApiClient.auctions.getChannelList(AppSettings.languageId, AppSettings.currencyId, AppSettings.deliveryCountry, MainTvViewModel.CHANNEL_GROUP_ID, "").enqueue(new ChannelListCallback(activity));
                ApiClient.options.getOptionsData(AppSettings.getLocaleForLanguage()).enqueue(new OptionsCallback(activity));
                ApiClient.options.getAppOptions(Build.VERSION.SDK_INT).enqueue(new MinAppVersionCallback(activity));
            }
            return Unit.INSTANCE;
        }
        // A kind outside 0 and 1 is rejected only here, after the kind 0 branch has returned.
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        // STATE_LOADING and EVENT_START_MAIN share the value 1, so the kind, not the value,
        // decides how a value is read.
        if (Integer.valueOf(SplashViewModel.EVENT_START_MAIN).equals(value)) {
            Intent intent = new Intent(activity, ActivityMainTv.class);
            // The live channel is non-null here, because an event is raised only after liveChannel
            // has a value.
            intent.putExtra("st.sapphire.ActivitySplash.kJmChannel", activity.getSharedState().liveChannel.getValue());
            activity.startActivity(intent);
            // Finishing takes the splash off the back stack, so Back from the player does not
            // return to it.
            activity.finish();
        } else if (Integer.valueOf(SplashViewModel.EVENT_UPDATE_REQUIRED).equals(value)) {
            // With setCancelable(false), neither Back nor a tap outside closes the dialog; the one
            // action it offers is the button handled by StoreOpenListener.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.splash_update_title)
                    .setMessage(R.string.splash_update_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.splash_update_button, new StoreOpenListener(activity, activity))
                    .show();
        }
        return Unit.INSTANCE;
    }
}

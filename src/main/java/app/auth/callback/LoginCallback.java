/*
 * Retrofit callback for an email login that turns the server's error code into either a stored
 * session or a user-facing Toast. Both outcomes clear the login view model's loading flag first. A
 * parsed body with error 0 hands the returned customer id, security key and names to
 * AppSettings.login and finishes the hosting activity. Known negative codes map to three fixed
 * messages, and any other code is shown in a short Toast. Network failures are only logged.
 */
package app.auth.callback;

import android.app.Activity;
import android.widget.Toast;

import app.config.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import st.sapphire.auth.FragmentAuthLogin;
import st.sapphire.core.network.models.JmLoginDetails;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

public final class LoginCallback implements Callback<SapphireResponseLogin> {
    public final FragmentAuthLogin loginFragment;

    public LoginCallback(final FragmentAuthLogin fragment) {
        this.loginFragment = fragment;
    }

    @Override
    public void onResponse(final Call<SapphireResponseLogin> call, final Response<SapphireResponseLogin> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.loginFragment.getViewModel().setLoading(false);
        final SapphireResponseLogin result = response.body();
        if (result != null) {
            // A null activity means the fragment is no longer hosted, so the result is dropped
            // without feedback.
            final Activity activity = this.loginFragment.getActivity();
            if (activity != null) {
                Toast toast = null;
                switch (result.getError()) {
                    // Code 0 returns early and skips the shared toast.show() below; every other
                    // branch assigns toast before breaking.
                    case 0:
                        final JmLoginDetails loginDetails = result.getData();
                        Intrinsics.checkNotNullExpressionValue(activity, "activity");
                        AppSettings.login(activity, loginDetails.getCustomerId(), loginDetails.getSecurityKey(), loginDetails.getFirstName(), loginDetails.getLastName());
                        activity.finish();
                        return;
                    case -100:
                    case -101:
                    case -10000: {
                        toast = Toast.makeText(activity, "The email address and password you have supplied do not match our records", Toast.LENGTH_LONG);
                        break;
                    }
                    case -102:
                    case -103: {
                        toast = Toast.makeText(activity, "Your account has been disabled", Toast.LENGTH_LONG);
                        break;
                    }
                    case -104:
                    case -105: {
                        toast = Toast.makeText(activity, "You are not able to login at this time", Toast.LENGTH_LONG);
                        break;
                    }
                    // Unlisted codes such as -106 show "Unknown error: -106" for the short
                    // duration, so the raw value reaches the user.
                    default: {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unknown error: ");
                        sb.append(result.getError());
                        toast = Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT);
                        break;
                    }
                }
                toast.show();
            }
        }
    }

    @Override
    public void onFailure(final Call<SapphireResponseLogin> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Only logs; the user gets no message for a transport failure here, and only the loading
        // state clears.
        timber.log.Timber.d("loginWithEmail onFailure: " + t);
        this.loginFragment.getViewModel().setLoading(false);
    }
}

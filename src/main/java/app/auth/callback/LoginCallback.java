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
        // A null body or a missing activity ends the handler silently once loading is cleared.
        if (result != null) {
            final Activity activity = this.loginFragment.getActivity();
            if (activity != null) {
                Toast toast = null;
                // Code 0 means success. Each other case assigns a toast, so the show call below
                // never sees null.
                switch (result.getError()) {
                    case 0:
                        final JmLoginDetails jm = result.getData();
                        final AppSettings appSettings = AppSettings.INSTANCE;
                        final Activity act = activity;
                        Intrinsics.checkNotNullExpressionValue(act, "act");
                        // Credentials are stored before the activity is finished, so whatever
                        // starts next can already read them.
                        AppSettings.login(act, jm.getCustomerId(), jm.getSecurityKey(), jm.getFirstName(), jm.getLastName());
                        activity.finish();
                        return;
                    case -100:
                    case -101:
                    case -10000: {
                        // Toast duration 1 is the long length; unknown codes below use 0, the
                        // short length.
                        toast = Toast.makeText(activity, "The email address and password you have supplied do not match our records", 1);
                        break;
                    }
                    case -102:
                    case -103: {
                        toast = Toast.makeText(activity, "Your account has been disabled", 1);
                        break;
                    }
                    case -104:
                    case -105: {
                        toast = Toast.makeText(activity, "You are not able to login at this time", 1);
                        break;
                    }
                    // Unlisted codes still show a message, and it includes the raw code.
                    default: {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unknown error: ");
                        sb.append(result.getError());
                        toast = Toast.makeText(activity, sb.toString(), 0);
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
        timber.log.Timber.d("loginWithEmail onFailure: " + t);
        this.loginFragment.getViewModel().setLoading(false);
    }
}

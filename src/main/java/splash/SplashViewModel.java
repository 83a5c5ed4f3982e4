package splash;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import st.sapphire.ActivitySplashTv;
import st.sapphire.core.network.models.ApiOptionsData;
import st.sapphire.core.network.models.JmChannel;

/**
 * State of the TV splash: what the loading callbacks published (live channel, options, minimum
 * app version), the loading state, and the event the screen acts on once all three are in.
 */
public final class SplashViewModel extends AndroidViewModel {
    /** Set by SplashLoadBlock: the screen then asks the API for the channel list, options and minimum version. */
    public static final int STATE_LOADING = 1;
    /** Everything is loaded and the app is recent enough: go on to the player with the live channel. */
    public static final int EVENT_START_MAIN = 1;
    /** Everything is loaded but the minimum app version is above this app's version. */
    public static final int EVENT_UPDATE_REQUIRED = 2;

    public final MutableLiveData<Integer> stateData = new MutableLiveData<>(ActivitySplashTv.INITIAL_STATE);
    public final MediatorLiveData<Integer> eventData = new MediatorLiveData<>();
    public final MutableLiveData<JmChannel> liveChannel = new MutableLiveData<>();
    public final MutableLiveData<ApiOptionsData> options = new MutableLiveData<>();
    public final MutableLiveData<Integer> minAppVersion = new MutableLiveData<>();
    /** Parent of the loading coroutines; cancelled when the view model is cleared. */
    public final CompletableJob job = JobKt.Job(null);

    public SplashViewModel(Application application) {
        super(application);
        eventData.addSource(liveChannel, value -> publishEvent());
        eventData.addSource(options, value -> publishEvent());
        eventData.addSource(minAppVersion, value -> publishEvent());
    }

    private void publishEvent() {
        Integer minimum = minAppVersion.getValue();
        if (liveChannel.getValue() == null || options.getValue() == null || minimum == null) {
            return;
        }
        eventData.setValue(minimum > appVersion() ? EVENT_UPDATE_REQUIRED : EVENT_START_MAIN);
    }

    /** This app's version code, as installed. */
    public final long appVersion() {
        Application application = getApplication();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    protected void onCleared() {
        job.cancel(null);
    }
}

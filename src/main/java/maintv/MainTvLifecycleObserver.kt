package maintv

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import st.sapphire.ActivityMainTv
import timber.log.Timber

/** Watches the player screen's lifecycle: logs when it starts and stops being visible. */
class MainTvLifecycleObserver(private val activity: ActivityMainTv) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        Timber.d("%s started", activity.javaClass.simpleName)
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("%s stopped", activity.javaClass.simpleName)
    }
}

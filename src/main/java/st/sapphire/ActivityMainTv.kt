/*
 * Builds the main TV screen. It inflates the layout by hand, checks that each required child view
 * is present, and wires a saved-state view model whose state, stream URL and channel live data are
 * each observed by an observer built with index 0, 1 or 2. onResume starts a repeating timer task
 * and passes the channel from the launching intent to the view model, or goes back to the splash
 * activity when there is none. onPause undoes this by cancelling the timer, clearing the stream
 * URL, stopping playback and pausing the view model. The entry and exit methods animate the card
 * layout, and the exit method calls back when it ends.
 */
package st.sapphire

import androidx.viewbinding.ViewBindings
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import maintv.MainTvLifecycleObserver
import androidx.lifecycle.Observer
import bindings.ActivityMainTvBinding
import androidx.core.content.IntentCompat
import androidx.appcompat.app.AppCompatActivity
import com.jewellerymaker.R
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import helpers.HashUtils
import layouts.ViewStubLayout
import timber.log.Timber
import maintv.AnimationEndListener
import maintv.MainTvObserverFactory
import maintv.PlaybackErrorListener
import maintv.PlayerListener
import maintv.RefreshTimerTask
import androidx.preference.PreferenceManager
import java.util.Timer
import st.sapphire.core.network.models.JmChannel
import viewmodels.MainTvViewModel

class ActivityMainTv : AppCompatActivity() {
    /**
     * Assigned in onCreate before any observer or lifecycle callback reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityMainTvBinding
    lateinit var viewModel: MainTvViewModel
    /**
     * Non-null only between onResume and onPause, which replace and clear it.
     */
    var refreshTimer: Timer? = null
    // 5000 ms plus a value picked from 1..1000
    val refreshIntervalMillis =
        ((1..1000).toList().random() + 5000).toLong()
    var isAnimating = false
    /**
     * Created with the activity and registered on its lifecycle in onCreate.
     */
    val lifecycleObserver = MainTvLifecycleObserver(this)
    var unusedCounter = 0

    var playerListener: PlayerListener? = null

    companion object {
        const val REQUEST_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        val root = layoutInflater.inflate(2131623965, null, false)
        // Returns Nothing, so each elvis below yields a non-null view, and a missing child fails
        // in onCreate with the resource name in the message.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )
        // The first two stubs are bound only to check that they exist; only the third binding is
        // kept.
        ViewStubLayout.bind((ViewBindings.findChildViewById<View>(root, 2131427776)) ?: missingView(2131427776))
        ViewStubLayout.bind((ViewBindings.findChildViewById<View>(root, 2131427777)) ?: missingView(2131427777))
        val cardLayout = ViewStubLayout.bind((ViewBindings.findChildViewById<View>(root, 2131427778)) ?: missingView(2131427778))
        val environmentLabel = (ViewBindings.findChildViewById<View>(root, 2131427780) as TextView?) ?: missingView(2131427780)
        val videoView = (ViewBindings.findChildViewById<View>(root, 2131427782) as VideoView?) ?: missingView(2131427782)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = root as ConstraintLayout
        viewBinding = ActivityMainTvBinding(layout, cardLayout, environmentLabel, videoView)
        setContentView(layout)

        // Show the environment label for API environment index 3
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // getString is nullable, hence the elvis; "Live" is used when the key was never saved.
        val apiEnvironment = sharedPreferences.getString("st.sapphire.preferences.apiEnvironment", "Live") ?: ""
        if (HashUtils.environmentIndex(apiEnvironment) == 3) {
            viewBinding.environmentLabel.visibility = View.VISIBLE
        }

        // Initialize view model
        val factory = SavedStateViewModelFactory(application, this)
        viewModel = ViewModelProvider(this, factory)
            .get(MainTvViewModel::class.java)

        lifecycle.addObserver(lifecycleObserver)


        // Observers are tied to this activity, so they get updates only while it is started and
        // are removed when it is destroyed.
        viewModel.state.observe(this, Observer(MainTvObserverFactory(this, 0)))
        viewModel.streamUrl.observe(this, Observer(MainTvObserverFactory(this, 1)))
        viewModel.channel.observe(this, Observer(MainTvObserverFactory(this, 2)))

        // Configure the video view
        viewBinding.videoView.setOnErrorListener(PlaybackErrorListener())
    }

    override fun onPause() {
        super.onPause()

        // Cancel the refresh timer
        refreshTimer?.cancel()
        refreshTimer = null

        // Stop the video
        viewModel.streamUrl.value = ""
        viewBinding.videoView.stopPlayback()

        viewModel.pause()
    }


    override fun onResume() {
        super.onResume()


        // Cancel the refresh timer
        refreshTimer?.cancel()



        // Start the refresh timer
        val timer = Timer()
        refreshTimer = timer
        // Delay 0 runs the task at once, then every refreshIntervalMillis on the timer's own
        // thread; at a fixed rate, late runs are caught up.
        timer.scheduleAtFixedRate(RefreshTimerTask(this), 0L, refreshIntervalMillis)

        viewModel.resume()
        // On API 33 and above the typed getter is used; older versions use the untyped call.
        val jmChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentCompat.getParcelableExtra(intent, "st.sapphire.ActivitySplash.kJmChannel", JmChannel::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<JmChannel>("st.sapphire.ActivitySplash.kJmChannel")
        }

        if (jmChannel != null) {
            // Pass the channel to the view model
            viewModel.channel.value = jmChannel
        } else {
            // Return to splash screen
            Timber.w("No channel in the intent: back to the splash")

            // finish() removes this activity, so Back does not return to a screen that has no
            // channel.
            startActivity(Intent(this, ActivitySplashTv::class.java))
            finish()
        }


    }

    /**
     * Shows the card and plays the entry animation
     */
    fun startEntryAnimation() {
        try {
            viewBinding.cardLayout.root.visibility = View.VISIBLE

            // Scaled by screen density, so a density of 2.0 gives 16000, which lessens perspective
            // distortion of any rotation the animator applies.
            val cameraDistance = 8000 * resources.displayMetrics.density
            viewBinding.cardLayout.root.cameraDistance = cameraDistance

            val set =
                AnimatorInflater.loadAnimator(this, R.animator.animation_main_tv_in) as AnimatorSet

            // The target is set before start so that every child animator acts on the card root.
            set.setTarget(viewBinding.cardLayout.root)
            set.start()
        } catch (e: Exception) {
            // Errors are logged and swallowed, which can leave the card visible without animating.
            Timber.e(e)
        }
    }


    /**
     * Plays the exit animation
     */
    fun startExitAnimation(onEnd: () -> Unit) {
        try {
            val cameraDistance = 8000 * resources.displayMetrics.density
            viewBinding.cardLayout.root.cameraDistance = cameraDistance

            val set =
                AnimatorInflater.loadAnimator(this, R.animator.animation_main_tv_out) as AnimatorSet

            // onEnd runs through the listener only if the set starts; if inflation throws, onEnd
            // is never called.
            set.addListener(AnimationEndListener(onEnd))
            set.setTarget(viewBinding.cardLayout.root)
            set.start()

        } catch (e: Exception) {
            Timber.e(e)
        }
    }




}

package st.sapphire

import B0.y_2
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
import androidx.fragment.app.w_2
import androidx.lifecycle.U_2
import bindings.ActivityMainTvBinding
import collections.LazyHelper
import compat.ChannelExtras
import e.k_2
import factories.ViewModelFactory
import functions.Action
import helpers.HashUtils
import layouts.ViewStubLayout
import logging.LogTree
import maintv.AnimationEndListener
import maintv.MainTvObserverFactory
import maintv.PlaybackErrorListener
import maintv.PlayerListener
import maintv.RefreshTimerTask
import prefs.PreferenceNames
import progressions.NumberRange
import ranges.Ranges
import java.util.Timer
import st.sapphire.core.network.models.JmChannel
import viewmodels.MainTvViewModel

/**
 * TV playback screen. It needs a channel in the launch intent, refreshes on a timer while resumed,
 * and animates the card in and out.
 */
class ActivityMainTv : k_2() {
    lateinit var viewBinding: ActivityMainTvBinding
    lateinit var viewModel: MainTvViewModel
    /**
     * Non-null only between onResume and onPause.
     */
    var refreshTimer: Timer? = null
    // 5000 ms plus a value picked from 1..1000
    val refreshIntervalMillis =
        ((LazyHelper.pick(Ranges.toList(NumberRange(1, 1000, 1))) as Number).toInt() + 5000).toLong()
    var isAnimating = false
    val lifecycleObserver = w_2(this)
    var unusedCounter = 0

    var playerListener: PlayerListener? = null

    companion object {
        const val REQUEST_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        val root = layoutInflater.inflate(2131623965, null, false)
        // Returns Nothing so it can sit on the right of each elvis. The message names the missing
        // resource.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )
        ViewStubLayout.bind((y_2.c(root, 2131427776) as View?) ?: missingView(2131427776))
        ViewStubLayout.bind((y_2.c(root, 2131427777) as View?) ?: missingView(2131427777))
        val cardLayout = ViewStubLayout.bind((y_2.c(root, 2131427778) as View?) ?: missingView(2131427778))
        val environmentLabel = (y_2.c(root, 2131427780) as TextView?) ?: missingView(2131427780)
        val videoView = (y_2.c(root, 2131427782) as VideoView?) ?: missingView(2131427782)
        val layout = root as ConstraintLayout
        viewBinding = ActivityMainTvBinding(layout, cardLayout, environmentLabel, videoView)
        setContentView(layout)

        // Show the environment label for API environment index 3
        val sharedPreferences = getSharedPreferences(PreferenceNames.defaultName(this), Context.MODE_PRIVATE)
        // Defaults to "Live" when the key is absent. A null result becomes an empty string.
        val apiEnvironment = sharedPreferences.getString("st.sapphire.preferences.apiEnvironment", "Live") ?: ""
        if (HashUtils.environmentIndex(apiEnvironment) == 3) {
            (viewBinding.environmentLabel as TextView).visibility = View.VISIBLE
        }

        // Initialize view model
        val application = application

        val factory = ViewModelFactory(application, this)
        viewModel = ActivityMainTvBinding(this, factory)
            .get(MainTvViewModel::class.java) as MainTvViewModel

        r.a(this, lifecycleObserver)


        viewModel.state.e(this, U_2(MainTvObserverFactory(this, 0), 1))
        viewModel.streamUrl.e(this, U_2(MainTvObserverFactory(this, 1), 1))
        viewModel.channel.e(this, U_2(MainTvObserverFactory(this, 2), 1))

        // Configure the video view
        (viewBinding.videoView as VideoView).setOnErrorListener(PlaybackErrorListener())
    }

    /**
     * The timer is nulled after cancelling. A cancelled java.util.Timer cannot be scheduled again,
     * so onResume builds a new one.
     */
    override fun onPause() {
        super.onPause()

        // Cancel the refresh timer
        refreshTimer?.cancel()
        refreshTimer = null

        // Stop the video
        viewModel.streamUrl.k("")
        (viewBinding.videoView as VideoView).stopPlayback()

        viewModel.pause()
    }


    /**
     * Any leftover timer is cancelled first so that only one refresh loop ever runs.
     */
    override fun onResume() {
        super.onResume()


        // Cancel the refresh timer
        refreshTimer?.cancel()



        // Start the refresh timer
        val timer = Timer()
        refreshTimer = timer
        // The first run is immediate. The period is 5001..6000 ms. Fixed-rate scheduling lets late
        // runs catch up.
        timer.scheduleAtFixedRate(RefreshTimerTask(this@ActivityMainTv), 0L, refreshIntervalMillis)

        viewModel.resume()
        // From API 33 the typed extra lookup is used, and older releases use the deprecated
        // untyped getter.
        val jmChannel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ChannelExtras.getChannel(intent)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<JmChannel>("st.sapphire.ActivitySplash.kJmChannel")
        }) as JmChannel?

        if (jmChannel != null) {
            // Pass the channel to the view model
            viewModel.channel.k(jmChannel)
        } else {
            // Return to splash screen
            LogTree.warn()

            // Without a channel there is nothing to play. Finishing keeps Back from returning
            // here.
            startActivity(Intent(this, ActivitySplashTv::class.java))
            finish()
        }


    }

    /**
     * Shows the card and plays the entry animation
     */
    fun startEntryAnimation() {
        // The card is made visible before the animator loads, so a failure still leaves it shown.
        try {
            (viewBinding.cardLayout as ViewStubLayout).root.visibility = View.VISIBLE

            // Scales with density, e.g. 2.0 gives 16000. It is set before start so every frame
            // uses it.
            val scale = 8000 * resources.displayMetrics.density
            (viewBinding.cardLayout as ViewStubLayout).root.cameraDistance = scale

            val set =
                AnimatorInflater.loadAnimator(this, R.animator.animation_main_tv_in) as AnimatorSet

            set.setTarget((viewBinding.cardLayout as ViewStubLayout).root)
            set.start()
        } catch (e: Exception) {
            e.toString()
            LogTree.error()
        }
    }


    /**
     * Plays the exit animation
     */
    fun startExitAnimation(onEnd: Action) {
        try {
            val scale = 8000 * resources.displayMetrics.density
            (viewBinding.cardLayout as ViewStubLayout).root.cameraDistance = scale

            val set =
                AnimatorInflater.loadAnimator(this, R.animator.animation_main_tv_out) as AnimatorSet

            // The listener is attached before start. If loading throws, onEnd is never called.
            set.addListener(AnimationEndListener(onEnd))
            set.setTarget((viewBinding.cardLayout as ViewStubLayout).root)
            set.start()

        } catch (e: Exception) {
            e.toString()
            LogTree.error()
        }
    }




}

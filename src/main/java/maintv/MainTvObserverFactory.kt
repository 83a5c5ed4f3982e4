package maintv

import android.net.Uri
import android.view.View
import st.sapphire.ActivityMainTv
import st.sapphire.core.network.models.JmAuctionData
import st.sapphire.core.network.models.JmChannel

/**
 * The player's observers of its view model: kind 0 the auction state (card in or out), kind 1 the
 * stream URL (played in the VideoView), kind 2 the channel (its video URL becomes the stream URL).
 */
class MainTvObserverFactory(private val activity: ActivityMainTv, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val card = activity.viewBinding.cardLayout.root
                if (value != null) {
                    if (card.visibility != View.VISIBLE) activity.startEntryAnimation()
                } else if (card.visibility == View.VISIBLE && !activity.isAnimating) {
                    activity.isAnimating = true
                    activity.startExitAnimation {
                        card.visibility = View.GONE
                        activity.isAnimating = false
                    }
                }
            }
            1 -> {
                val url = value as String?
                if (!url.isNullOrEmpty()) {
                    activity.viewBinding.videoView.setVideoURI(Uri.parse(url))
                    activity.viewBinding.videoView.start()
                }
            }
            2 -> activity.viewModel.streamUrl.value = (value as JmChannel).videoUrl
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

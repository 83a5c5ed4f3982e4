package maintv

import st.sapphire.ActivityMainTv
import java.util.TimerTask

/** One run of the player's refresh timer: asks for the channel's auction data on the main thread. */
class RefreshTimerTask(private val activity: ActivityMainTv) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.viewModel.refreshAuction() }
    }
}

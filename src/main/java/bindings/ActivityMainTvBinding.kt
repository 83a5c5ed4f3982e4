package bindings

import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import layouts.ViewStubLayout

/** View binding of the TV player's layout (activity_main_tv). */
class ActivityMainTvBinding(
    val root: ConstraintLayout,
    val cardLayout: ViewStubLayout,
    val environmentLabel: TextView,
    val videoView: VideoView,
)

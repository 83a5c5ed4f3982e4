package maintv

import android.media.MediaPlayer
import timber.log.Timber

/**
 * Handles a playback error of the player's VideoView: logs it and reports it handled, so the
 * VideoView shows no error dialog over the TV screen; the next stream URL (on resume) plays again.
 */
class PlaybackErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Timber.e("Playback error: what=%d extra=%d", what, extra)
        return true
    }
}

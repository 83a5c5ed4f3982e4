package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.config.AppSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import st.sapphire.core.network.models.JmAuctionData
import st.sapphire.core.network.models.JmChannel
import st.sapphire.core.network.models.response.SapphireResponseAuctionsAuctionDataForChannel
import timber.log.Timber

/**
 * The TV player's state: the channel shown, the stream URL playing, and the channel's current
 * auction (null when there is none). Replies that arrive while paused are dropped.
 */
class MainTvViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableLiveData<JmAuctionData?>()
    val streamUrl = MutableLiveData<String>()
    val channel = MutableLiveData<JmChannel>()
    var paused = true
        private set

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /** Asks the API for the current auction of the channel; the reply becomes the state. */
    fun refreshAuction() {
        val current = channel.value ?: return
        ApiClient.auctions.getAuctionDataForChannel(current.channelId, AppSettings.languageId, AppSettings.currencyId, AppSettings.deliveryCountry, CHANNEL_GROUP_ID, "")
            .enqueue(object : Callback<SapphireResponseAuctionsAuctionDataForChannel> {
                override fun onResponse(call: Call<SapphireResponseAuctionsAuctionDataForChannel>, response: Response<SapphireResponseAuctionsAuctionDataForChannel>) {
                    if (!paused) state.value = response.body()?.data
                }

                override fun onFailure(call: Call<SapphireResponseAuctionsAuctionDataForChannel>, t: Throwable) {
                    Timber.d("getAuctionDataForChannel onFailure: $t")
                }
            })
    }

    companion object {
        /** The channel group whose channels the TV app shows (as the splash lists them). */
        const val CHANNEL_GROUP_ID = 1
    }
}

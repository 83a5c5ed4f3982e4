/*
 * Keeps one SignalR hub connection for auction updates, binds four server methods to handler
 * objects, and queues outgoing commands until the connection is up. startHubConnection builds the
 * connection on first use, starts it and posts a HubReconnectTask on the main looper four seconds
 * later. That task either tells every listener onConnected and flushes the queue, or calls
 * startHubConnection again, so checks repeat every four seconds until the hub is connected.
 * queueJoinGroups adds a command and tries to flush it at once; sendQueuedCommands sends in
 * first-in, first-out order and stops when the hub is not connected, keeping the rest for later.
 */
package st.sapphire.core.network

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.api.AuctionChatHandler
import app.api.ChannelsOverviewHandler
import app.api.DealOfDayHandler
import app.api.HubClosedCallback
import app.api.LiveStatusHandler
import com.google.gson.annotations.SerializedName
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import java.util.Random

object SignalRAuctionHub {


    /**
     * Created once by createHubConnection and reused on every later start, so the server handlers
     * are registered only once.
     */
    private var hubConnection: HubConnection? = null
    @JvmField var connectionRequested: Boolean = true
    private var handler : Handler? = null
    /**
     * Replaced on each startHubConnection call after its pending callbacks are cleared, so only
     * one reconnect check posted here waits at a time.
     */
    @JvmField var reconnectHandler: Handler? = null
    /**
     * Walked on the main looper by HubReconnectTask whenever a check finds the hub connected.
     */
    @JvmField val listeners = ArrayList<AuctionHubListener>()
    /**
     * Outgoing commands in arrival order; the head is the oldest and goes out first.
     */
    private val commandQueue = ArrayList<HubCommand>()

    /**
     * Hub Command Related Constants
     */
    private const val JoinGroups = "joinGroups_prevAuctionFlags"

    // Sends the queued commands one by one while the hub is connected
    @Synchronized
    fun sendQueuedCommands() {
        if (commandQueue.isNotEmpty()) {
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                // The command is removed only after send returns, so if send throws it stays at
                // the head; the method then recurses, so three queued commands on a connected hub
                // go out as three nested calls.
                val hubCommand = commandQueue.first()
                hubConnection?.send(hubCommand.method, *hubCommand.args)
                commandQueue.removeAt(0)
                sendQueuedCommands()
            } else {
                timber.log.Timber.v("Hub not connected")
            }
        } else {
            timber.log.Timber.v("Hub Commands are empty")
        }
    }

    fun queueJoinGroups(
            prevAuctionFlags: Int
            ) {
        // If the hub is not connected yet the command just waits; HubReconnectTask flushes it once
        // a check sees the hub connected.
        commandQueue.add(
            HubCommand(JoinGroups,
                    arrayOf(prevAuctionFlags)))
        sendQueuedCommands()
    }

    /**
     * Hub Connection Methods
     */
    fun startHubConnection() {
        connectionRequested = true
        // When the hub is already connected nothing is restarted and no check is scheduled.
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) {
            timber.log.Timber.v("startHubConnection")
            if (hubConnection == null) hubConnection = createHubConnection()
            hubConnection?.start()
            // Clearing the old handler first keeps repeated calls from stacking several pending
            // checks.
            reconnectHandler?.removeCallbacksAndMessages(null)
            reconnectHandler = Handler(Looper.getMainLooper())
            reconnectHandler?.postDelayed(HubReconnectTask(), 4000) // Check the connection again after 4 seconds
        }
    }

    fun reconnect() = startHubConnection()

    // The hub URL comes from the setting shop.hub.url (runs and tests point it at the stand-in hub).
    private fun createHubConnection(): HubConnection = HubConnectionBuilder.create(System.getProperty("shop.hub.url")).build().apply {
        // Each server method is bound to a handler object and the class its payload is read into;
        // the channels overview arrives as DefaultSignalRSignal.
        on("updateAuctionChat", AuctionChatHandler.INSTANCE, AuctionChatMessage::class.java)
        on("updateChannelsOverview", ChannelsOverviewHandler.INSTANCE, DefaultSignalRSignal::class.java)
        on("updateDealOfTheDay", DealOfDayHandler.INSTANCE, AuctionListFlags::class.java)
        on("isDRAuctionLive", LiveStatusHandler.INSTANCE, String::class.java)
        onClosed(HubClosedCallback.INSTANCE)
    }

    /**
     * FlagDataModels for use by this Hub
     */
//    AUCTION LIST FLAG DATA
    @Keep
    class AuctionListFlags(
        @SerializedName("auctionList")
        val auctionList: List<AuctionFlagData>
    ) : SignalRSignal()

    class AuctionFlagData{

        override fun equals(other: Any?): Boolean {
            return this === other || other is AuctionFlagData && null == null
        }



        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + 0
            result = 31 * result + 0
            result = 31 * result + 0
            return result
        }

        override fun toString(): String {
            return "AuctionFlagData(channelId=0, auctionId=0, productCode=null)"
        }
    }

    @Keep
    open class SignalRSignal {
        var signalRCacheKey: String? = null
        var lowerJitterBound = 0
        var upperJitterBound = 0

        /**
         * Returns a delay from lowerJitterBound up to upperJitterBound minus one: bounds 100 and
         * 150 give a range of 50 and a result from 100 to 149, while equal bounds, or upper below
         * lower, push the range up to 1, so nextInt(1) yields 0 and the result is
         * lowerJitterBound.
         */
        fun getSignalRJitter(): Long {
            var jitterRange: Int = upperJitterBound - lowerJitterBound
            while (jitterRange < 1) jitterRange++
            return lowerJitterBound + Random().nextInt(jitterRange).toLong()
        }
    }

    class DefaultSignalRSignal : SignalRSignal()

    /**
     * args are spread into send as separate arguments in array order.
     */
    class HubCommand(val method: String, val args: Array<Any>)

    @Keep
    data class AuctionChatMessage(
            val messageID: Int,
            val channelID: Int,
            val name: String,
            val location: String,
            val message: String,
            val messageTypeDescription: String,
            val imgUrl: String,
            var displayTimestamp: String = "",
            var iSSentByUser: Boolean = false
        ) : Parcelable {

            /**
             * Reads the fields in the order writeToParcel writes them; a null string comes back as
             * an empty string, and the flag is true only when the stored int is 1.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() == 1
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Equality and hashCode use only messageID, so two messages with the same ID but
             * different text count as one entry in sets and maps.
             */
            override fun equals(other: Any?): Boolean {
                val that = other as? AuctionChatMessage
                return that != null && this.messageID == that.messageID
            }

            override fun hashCode(): Int {
                return messageID
            }

            override fun toString(): String {
                return buildString {
                    append("AuctionChatMessage(messageID=").append(messageID)
                        .append(", channelID=").append(channelID)
                        .append(", name=").append(name)
                        .append(", location=").append(location)
                        .append(", message=").append(message)
                        .append(", messageTypeDescription=").append(messageTypeDescription)
                        .append(", imgUrl=").append(imgUrl)
                        .append(", displayTimestamp=").append(displayTimestamp)
                        .append(", iSSentByUser=").append(iSSentByUser).append(')')
                }
            }


            /**
             * Field order must match the Parcel constructor; moving one write shifts every field
             * read after it, and the flag is stored as 1 or 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(messageID)
                parcel.writeInt(channelID)
                parcel.writeString(name)
                parcel.writeString(location)
                parcel.writeString(message)
                parcel.writeString(messageTypeDescription)
                parcel.writeString(imgUrl
                )
                parcel.writeString(displayTimestamp)
                parcel.writeInt(if (iSSentByUser)
                    1
                else
                    0)
            }

        /**
         * Android looks up this creator by the name CREATOR; it rebuilds a message through the
         * Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<AuctionChatMessage> {
            override fun createFromParcel(parcel: Parcel): AuctionChatMessage {
                return AuctionChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<AuctionChatMessage?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Listener interface for components registered to listen to this hub
     */
    interface AuctionHubListener {
        fun onAuctionListFlags(auctionListFlags: AuctionListFlags)
        fun onPendingSignal(signal: DefaultSignalRSignal)
        fun onSignalUpdated(signal: SignalRSignal)
        fun onSignalAdded(signal: SignalRSignal)
        fun onSignalRemoved(signal: SignalRSignal)
        fun onChatMessage(message: AuctionChatMessage)
        /**
         * Within this object only onConnected is called, from HubReconnectTask.
         */
        fun onConnected()
        fun onDisconnected()
        fun onConnectionChanged(connected: Boolean)
    }

    private class HubReconnectTask : Runnable {
        override fun run() {
            // Runs on the main looper four seconds after startHubConnection; when the hub is still
            // down, the startHubConnection call posts the next check.
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                for (listener in listeners) {
                    listener.onConnected()
                }
                sendQueuedCommands()
            } else
                startHubConnection()
        }
    }
}

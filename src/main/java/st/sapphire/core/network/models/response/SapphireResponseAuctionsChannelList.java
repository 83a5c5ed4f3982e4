/*
 * Response envelope for the channel list: Gson fills errorCode, errorMessage and a channel array
 * under data by reflection, and the getters return those values unchanged. The constructor's null
 * checks cover only objects built directly in code.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmChannel;

public final class SapphireResponseAuctionsChannelList {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmChannel[] data;

    public SapphireResponseAuctionsChannelList(int error, String errorMessage, JmChannel[] channels) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.errorCode = error;
        this.errorMessage = errorMessage;
        this.data = channels;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes what
     * every later call sees.
     */
    public final JmChannel[] getChannels() {
        return this.data;
    }

    /**
     * The getter is named getError but reads the value mapped from the errorCode key.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}

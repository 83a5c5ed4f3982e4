/*
 * Parcelable pair of a channel id and a product detail id that Android can pass between
 * components. writeToParcel writes channelId and then productDetailId, and the Parcel constructor
 * reads them back in that same order. CREATOR relies on this to rebuild instances.
 */
package app.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PotentialDemoRequest implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to unparcel the type. The null argument is an
     * unused marker.
     */
    public static final Creator CREATOR = new Creator(null);
    public final int channelId;
    public final int productDetailId;

    public static final class Creator implements Parcelable.Creator<PotentialDemoRequest> {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public PotentialDemoRequest createFromParcel(Parcel parcel) {
            return new PotentialDemoRequest(parcel);
        }

        @Override
        public PotentialDemoRequest[] newArray(int size) {
            return new PotentialDemoRequest[size];
        }
    }

    /**
     * This is the only way to build an instance. The reads must stay in the order that
     * writeToParcel uses, or the two ids swap.
     */
    public PotentialDemoRequest(Parcel parcel) {
        this.channelId = parcel.readInt();
        this.productDetailId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PotentialDemoRequest) {
                PotentialDemoRequest potentialDemoRequest = (PotentialDemoRequest) obj;
                return this.channelId == potentialDemoRequest.channelId && this.productDetailId == potentialDemoRequest.productDetailId;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: channelId 4 and productDetailId 7 give 4*31+7 = 131.
        return (this.channelId * 31) + this.productDetailId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PotentialDemoRequest(channelID=");
        sb.append(this.channelId);
        sb.append(", productDetailID=");
        sb.append(this.productDetailId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.channelId);
        parcel.writeInt(this.productDetailId);
    }
}

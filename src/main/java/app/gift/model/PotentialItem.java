/*
 * Parcelable item record holding a channel id, a product detail id, an item id, a name and a
 * price. writeToParcel and CREATOR share one order: two ints, then two strings, then a double. A
 * change to one must be mirrored in the other.
 */
package app.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * There is no equals or hashCode override, so two items compare by reference.
 */
public final class PotentialItem implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final int channelId;
    public final int productDetailId;
    public final String itemId;
    public final String itemName;
    public final double price;

    public static final class Creator implements Parcelable.Creator<PotentialItem> {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public PotentialItem createFromParcel(Parcel parcel) {
            int channelId = parcel.readInt();
            int productDetailId = parcel.readInt();
            // A null string read here makes requireNonNull throw NullPointerException, so an item
            // written with a null itemId or itemName cannot be read back.
            String itemId = parcel.readString();
            Objects.requireNonNull(itemId);
            String itemName = parcel.readString();
            Objects.requireNonNull(itemName);
            // Price is read last, matching its position after the strings in writeToParcel.
            return new PotentialItem(channelId, productDetailId, itemId, itemName, parcel.readDouble());
        }

        @Override
        public PotentialItem[] newArray(int size) {
            return new PotentialItem[size];
        }
    }

    public PotentialItem(int channelId, int productDetailId, String itemId, String itemName, double price) {
        this.channelId = channelId;
        this.productDetailId = productDetailId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.channelId);
        parcel.writeInt(this.productDetailId);
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemName);
        parcel.writeDouble(this.price);
    }
}

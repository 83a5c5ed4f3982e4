/*
 * Holds the what's-new entry list and the Parcelable entry type that carries one entry inside a
 * Bundle. The list is built on the first getWhatsNewItems call by WhatsNewListFactory, and later
 * calls return that same list object. An entry is written to a Parcel as build number, title,
 * bullet list, image URL, then navigation button id. The Parcel constructor reads the fields back
 * in exactly that order, so the two methods must change together.
 */
package app.whatsnew;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewData {
    public static final WhatsNewData instance = null;
    /**
     * Kotlin's lazy with no mode argument is synchronized, so the factory runs at most once even
     * if several threads ask for the list at the same time.
     */
    public static final Lazy whatsNewList = kotlin.LazyKt.lazy(WhatsNewListFactory.instance);

    public static final List<WhatsNewItem> getWhatsNewItems() {
        // The cast is unchecked; the element type rests on WhatsNewListFactory producing a list of
        // WhatsNewItem.
        return (List) whatsNewList.getValue();
    }

    public static final class WhatsNewItem implements Parcelable {
        /**
         * Android finds this creator through the static field named CREATOR when it unparcels an
         * entry, so the field must keep that name.
         */
        public static final WhatsNewItemCreator CREATOR = new WhatsNewItemCreator(null);
        public final List<String> bulletPoints;
        /**
         * May be null; WhatsNewCellFragment shows the image view only when this is set.
         */
        public final String imageUrl;
        public final int minBuildNumber;
        /**
         * Null means the entry has no navigation button; the cell page shows the button only for a
         * non-null value.
         */
        public final Integer navigationButtonId;
        public final String title;

        public static final class WhatsNewItemCreator implements Parcelable.Creator {
            public WhatsNewItemCreator(DefaultConstructorMarker marker) {
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WhatsNewItem(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return new WhatsNewItem[size];
            }
        }

        /**
         * Reads fields in the order writeToParcel writes them: int, string, string list, string,
         * then a tagged value. A mismatch shifts every later read.
         */
        public WhatsNewItem(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int minBuildNumber = parcel.readInt();
            String title = parcel.readString();
            // A missing title becomes the empty string, so title is never null after unparceling.
            if (title == null) {
                title = "";
            }
            Intrinsics.checkNotNullExpressionValue(title, "parcel.readString()?:\"\"");
            ArrayList<String> bulletPoints = parcel.createStringArrayList();
            // A missing list becomes an empty one, so the bullet adapter can always call size().
            if (bulletPoints == null) {
                bulletPoints = new ArrayList<>();
            }
            String imageUrl = parcel.readString();
            // readValue returns whatever type tag was written; anything that is not an Integer,
            // including null, leaves navigationButtonId null.
            Object value = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(value instanceof Integer)) {
                value = null;
            }
            Integer navigationButtonId = (Integer) value;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(bulletPoints, "bulletPoints");
            this.minBuildNumber = minBuildNumber;
            this.title = title;
            this.bulletPoints = bulletPoints;
            this.imageUrl = imageUrl;
            this.navigationButtonId = navigationButtonId;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WhatsNewItem) {
                    WhatsNewItem whatsNewItem = (WhatsNewItem) obj;
                    // Two entries are equal when all five fields match; the list comparison uses
                    // List.equals, which compares elements in order.
                    if (this.minBuildNumber == whatsNewItem.minBuildNumber && Intrinsics.areEqual(this.title, whatsNewItem.title) && Intrinsics.areEqual(this.bulletPoints, whatsNewItem.bulletPoints) && Intrinsics.areEqual(this.imageUrl, whatsNewItem.imageUrl) && Intrinsics.areEqual(this.navigationButtonId, whatsNewItem.navigationButtonId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold over the same five fields that equals compares. Example:
            // minBuildNumber 1, title "", empty list, null URL and null id give 31, then (31+0)*31
            // = 961, then (961+1)*31 = 29822 (an empty list hashes to 1), then 29822*31 = 924482,
            // plus 0.
            int i = this.minBuildNumber * 31;
            String title = this.title;
            int navigationButtonIdHash = 0;
            int hashCode = (i + (title != null ? title.hashCode() : 0)) * 31;
            List<String> bulletPoints = this.bulletPoints;
            int hashCode2 = (hashCode + (bulletPoints != null ? bulletPoints.hashCode() : 0)) * 31;
            String imageUrl = this.imageUrl;
            int hashCode3 = (hashCode2 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
            Integer navigationButtonId = this.navigationButtonId;
            if (navigationButtonId != null) {
                navigationButtonIdHash = navigationButtonId.hashCode();
            }
            return hashCode3 + navigationButtonIdHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("WhatsNewObject(minBuildNumber=");
            builder.append(this.minBuildNumber);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", bulletPoints=");
            builder.append(this.bulletPoints);
            builder.append(", imageUrl=");
            builder.append(this.imageUrl);
            builder.append(", navigationButtonId=");
            builder.append(this.navigationButtonId);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.minBuildNumber);
            parcel.writeString(this.title);
            parcel.writeStringList(this.bulletPoints);
            parcel.writeString(this.imageUrl);
            // writeValue writes a type tag before the value, so a null id is read back as null
            // rather than 0.
            parcel.writeValue(this.navigationButtonId);
        }
    }
}

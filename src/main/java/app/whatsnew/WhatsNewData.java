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
     * Entries come from WhatsNewListFactory, which creates an empty ArrayList. The pager's page
     * count is this list's size.
     */
    public static final Lazy whatsNewList = kotlin.LazyKt.lazy(WhatsNewListFactory.instance);

    public static final List<WhatsNewItem> getWhatsNewItems() {
        Lazy lazyList = whatsNewList;
        return (List) lazyList.getValue();
    }

    public static final class WhatsNewItem implements Parcelable {
        public static final WhatsNewItemCreator CREATOR = new WhatsNewItemCreator(null);
        public final List<String> bulletPoints;
        public final String imageUrl;
        public final int minBuildNumber;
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
            public Object[] newArray(int i) {
                return new WhatsNewItem[i];
            }
        }

        /**
         * The read order must mirror writeToParcel exactly: int, title, bullet list, image URL,
         * button id. A null title becomes "" and a null list becomes empty, while imageUrl and the
         * button id may stay null.
         */
        public WhatsNewItem(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            if (readString == null) {
                readString = "";
            }
            Intrinsics.checkNotNullExpressionValue(readString, "parcel.readString()?:\"\"");
            ArrayList<String> createStringArrayList = parcel.createStringArrayList();
            if (createStringArrayList == null) {
                createStringArrayList = new ArrayList<>();
            }
            String readString2 = parcel.readString();
            // Integer.TYPE has a null class loader, so the boot loader resolves Integer. Any value
            // that is not an Integer becomes null.
            Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(readValue instanceof Integer)) {
                readValue = null;
            }
            Integer num2 = (Integer) readValue;
            Intrinsics.checkNotNullParameter(readString, "title");
            Intrinsics.checkNotNullParameter(createStringArrayList, "bulletPoints");
            this.minBuildNumber = readInt;
            this.title = readString;
            this.bulletPoints = createStringArrayList;
            this.imageUrl = readString2;
            this.navigationButtonId = num2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WhatsNewItem) {
                    WhatsNewItem whatsNewItem = (WhatsNewItem) obj;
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
            // Each field is folded in with factor 31, and null fields add 0. For example,
            // minBuildNumber 1 with all other fields null gives 31, 961, 29791, then 923521.
            int i = this.minBuildNumber * 31;
            String str = this.title;
            int i2 = 0;
            int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            List<String> list = this.bulletPoints;
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            String str2 = this.imageUrl;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            Integer num = this.navigationButtonId;
            if (num != null) {
                i2 = num.hashCode();
            }
            return hashCode3 + i2;
        }

        @Override
        public String toString() {
            StringBuilder j = new StringBuilder("WhatsNewObject(minBuildNumber=");
            j.append(this.minBuildNumber);
            j.append(", title=");
            j.append(this.title);
            j.append(", bulletPoints=");
            j.append(this.bulletPoints);
            j.append(", imageUrl=");
            j.append(this.imageUrl);
            j.append(", navigationButtonId=");
            j.append(this.navigationButtonId);
            j.append(")");
            return j.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.minBuildNumber);
            parcel.writeString(this.title);
            parcel.writeStringList(this.bulletPoints);
            parcel.writeString(this.imageUrl);
            // writeValue records the type, so a null id reads back as null.
            parcel.writeValue(this.navigationButtonId);
        }
    }
}

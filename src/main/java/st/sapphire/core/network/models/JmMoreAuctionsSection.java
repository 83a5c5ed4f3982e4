/*
 * Describes one section of further auctions that Gson reads from JSON. It holds a name, two
 * indexes, flags about requesting and filtering, the filter and sort definitions, and the auction
 * items. It is Parcelable, and writeToParcel and Creator.createFromParcel share a fixed field
 * order in which each array is written as a length followed by its elements. Only orderBy also
 * carries a presence flag, so it is the one array that can round-trip as null.
 */
package st.sapphire.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class JmMoreAuctionsSection implements Parcelable
{
    /**
     * This is the static CREATOR that Android's Parcel machinery uses to rebuild a section.
     */
    public static final Parcelable.Creator<JmMoreAuctionsSection> CREATOR = new JmMoreAuctionsSection.Creator();

    @SerializedName("name") public final String name;

    @SerializedName("tableIndex") public final int tableIndex;

    @SerializedName("variationsIndex") public final int variationsIndex;

    @SerializedName("isRequestable") public final boolean isRequestable;

    @SerializedName("isFilterable") public final boolean isFilterable;

    @SerializedName("isFilterAvailable") public final boolean isFilterAvailable;

    @SerializedName("filters") public final JmMoreAuctionsSectionFilter[] filters;

    @SerializedName("orderBy") public final JmMoreAuctionsSectionFilter.Sorting[] orderBy;

    @SerializedName("items") public final JmAuctionData[] items;


    /**
     * The sorting parameter fills orderBy, and the arrays are stored by reference rather than
     * copied.
     */
    public JmMoreAuctionsSection(final String name,
                                 final int tableIndex,
                                 final int variationsIndex,
                                 final boolean isRequestable,
                                 final boolean isFilterable,
                                 final boolean isFilterAvailable,
                                 final JmMoreAuctionsSectionFilter[] filters,
                                 final JmMoreAuctionsSectionFilter.Sorting[] sorting,
                                 final JmAuctionData[] items)
    {
        this.name = name;
        this.tableIndex = tableIndex;
        this.variationsIndex = variationsIndex;
        this.isRequestable = isRequestable;
        this.isFilterable = isFilterable;
        this.isFilterAvailable = isFilterAvailable;
        this.filters = filters;
        orderBy = sorting;
        this.items = items;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final JmMoreAuctionsSectionFilter[] getFilters()
    {
        return filters;
    }

    public final JmAuctionData[] getItems()
    {
        return items;
    }

    public final String getName()
    {
        return name;
    }

    public final JmMoreAuctionsSectionFilter.Sorting[] getOrderBy()
    {
        return orderBy;
    }

    public final int getTableIndex()
    {
        return tableIndex;
    }

    public final int getVariationsIndex()
    {
        return variationsIndex;
    }

    public final boolean isFilterAvailable()
    {
        return isFilterAvailable;
    }

    public final boolean isFilterable()
    {
        return isFilterable;
    }

    public final boolean isRequestable()
    {
        return isRequestable;
    }

    /**
     * Writes in the order that createFromParcel reads. Nested filters, sorts and JmAuctionData
     * items each write themselves inline with flags 0, so their own read/write pairs must match
     * for later fields to line up.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(tableIndex);
        parcel.writeInt(variationsIndex);
        parcel.writeInt(isRequestable ? 1 : 0);
        parcel.writeInt(isFilterable ? 1 : 0);
        parcel.writeInt(isFilterAvailable ? 1 : 0);
        // filters is written as a bare length with no presence flag, so it must be non-null here.
        // An empty array reads back as an empty array.
        parcel.writeInt(filters.length);
        for (int i = 0, iLen = filters.length; i < iLen; i++)
        {
            filters[i].writeToParcel(parcel, 0);
        }
        // This writes presence flag 1 followed by the length and elements, or a single 0 when
        // orderBy is null. The reader uses the flag to restore null.
        if (orderBy != null)
        {
            parcel.writeInt(1);
            parcel.writeInt(orderBy.length);
            for (int i = 0, iLen = orderBy.length; i < iLen; i++)
            {
                orderBy[i].writeToParcel(parcel, 0);
            }
        }
        else parcel.writeInt(0);
        // Like filters, items must be non-null here, and each JmAuctionData appends its full
        // parcel layout.
        parcel.writeInt(items.length);
        for (int i = 0, iLen = items.length; i < iLen; i++)
        {
            items[i].writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<JmMoreAuctionsSection>
    {
        /**
         * Reads in write order.
         */
        @Override
        public final JmMoreAuctionsSection createFromParcel(Parcel in) {
            String name = in.readString();
            int tableIndex = in.readInt();
            int variationsIndex = in.readInt();
            boolean isRequestable = in.readInt() != 0;
            boolean isFilterable = in.readInt() != 0;
            boolean isFilterAvailable = in.readInt() != 0;
            // The length int read here sizes the array directly, matching filters.length on the
            // write side.
            JmMoreAuctionsSectionFilter[] filters = new JmMoreAuctionsSectionFilter[in.readInt()];
            for (int i = 0, iLen = filters.length; i < iLen; i++)
            {
                filters[i] = JmMoreAuctionsSectionFilter.CREATOR.createFromParcel(in);
            }
            // This starts as null and is only allocated when the presence flag is non-zero, so a
            // null orderBy stays null after the round trip.
            JmMoreAuctionsSectionFilter.Sorting[] sorting = null;
            if (in.readInt() != 0)
            {
                sorting = new JmMoreAuctionsSectionFilter.Sorting[in.readInt()];

                for (int i = 0, iLen = sorting.length; i < iLen; i++)
                {
                    sorting[i] = JmMoreAuctionsSectionFilter.Sorting.CREATOR.createFromParcel(in);
                }
            }
            // For example, a section with 2 filters, a null orderBy and 3 items reads 2, then two
            // filters, then flag 0, then 3 and three auction records.
            JmAuctionData[] moreAuctions = new JmAuctionData[in.readInt()];

            for (int i = 0, iLen = moreAuctions.length; i < iLen; i++)
            {
                moreAuctions[i] = JmAuctionData.CREATOR.createFromParcel(in);
            }
            // The sort array goes into the constructor's sorting parameter, which sets orderBy.
            return new JmMoreAuctionsSection(name, tableIndex, variationsIndex, isRequestable,
                    isFilterable, isFilterAvailable, filters, sorting, moreAuctions);
        }

        @Override
        public final JmMoreAuctionsSection[] newArray(int size) {
            return new JmMoreAuctionsSection[size];
        }
    }
}

/*
 * Models one auction listing that Gson maps from JSON and that is passed between Android
 * components as a Parcelable. Most getters return a field unchanged, but four derive a value.
 * getAuctionId and getProductDetailId parse their string IDs to int, with -1 on failure.
 * getAddToBasketText maps addToBasketEvent to a button label. getTimeLeft turns the UTC endDate
 * into a countdown against the device clock. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, with the nullable boxed values and the variations
 * array each preceded by an int marker.
 */
package st.sapphire.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class JmAuctionData implements Parcelable
{
    /**
     * This is the static CREATOR that Android's Parcel machinery uses to rebuild instances, and it
     * delegates to the nested Creator class below.
     */
    public static final Parcelable.Creator<JmAuctionData> CREATOR = new JmAuctionData.Creator();

    // Auction ID
    @SerializedName("auctionId") public final String auctionId;

    // Product code
    @SerializedName("productCode") public final String productCode;

    // Product detail ID
    @SerializedName("productDetailId") public final String productDetailId;

    // Current price value
    @SerializedName("currentPriceValue") public final Double currentPriceValue;

    // Quantity
    @SerializedName("displayQty") public final int displayQty;

    // Price as string
    @SerializedName("currentPriceString") public final String currentPriceString;

    // Product image filename
    @SerializedName("leadImageFileName") public final String leadImageFileName;

    // Product image URL
    @SerializedName("leadImageFileURL") public final String leadImageFileURL;

    // Date and time to end the offer
    @SerializedName("endDate") public final String endDate;

    // Seconds until the offer ends
    @SerializedName("secondsToEnd") public final String secondsToEnd;

    /**
     * This is boxed so that a missing channelId stays null, and writeToParcel keeps that
     * distinction with a 0/1 presence flag.
     */
    @SerializedName("channelId") public final Integer channelId;

    // Product sold out
    @SerializedName("soldOut") public final boolean soldOut;

    // Payment by installment
    // Number of payments
    @SerializedName("splitPayments") public final int splitPayments;

    // The amount to be paid each time
    @SerializedName("splitPaymentAmount") public final double splitPaymentAmount;

    // Split payment display text
    @SerializedName("splitPaymentString") public final String splitPaymentString;

    // Flag whether the item is currently live
    @SerializedName("isChannelLive") public final boolean isChannelLive;

    @SerializedName("isCrashPrice") public final boolean isCrashPrice;

    /**
     * This can be null straight after Gson deserialisation, but after a parcel round trip it is an
     * empty array instead of null.
     */
    @SerializedName("productVariations") public final ProductVariation[] productVariations;

    @SerializedName("themeCode") public final String themeCode;

    @SerializedName("slot") public final String slot;

    @SerializedName("productTitle") public final String productTitle;

    @SerializedName("defaultOrder") public final int defaultOrder;

    @SerializedName("addToBasketNavigateUrl") public final String addToBasketNavigateUrl;

    /**
     * This selects the label in getAddToBasketText: 1, 2 and 3 have labels, and any other value
     * gives an empty string.
     */
    @SerializedName("addToBasketEvent") public final int addToBasketEvent;


    /**
     * Some parameter names differ from the fields they fill: priceString fills currentPriceString,
     * isSoldOut fills soldOut, splitPayString fills splitPaymentString, and variations fills
     * productVariations.
     */
    public JmAuctionData(final String auctionID,
                         final String productCode,
                         final String productDetailID,
                         final Double currentPriceValue,
                         final int displayQty,
                         final String priceString,
                         final String leadImageFileName,
                         final String leadImageFileURL,
                         final String endDate,
                         final String secondsToEnd,
                         final Integer channelId,
                         final boolean isSoldOut,
                         final int splitPayments,
                         final double splitPaymentAmount,
                         final String splitPayString,
                         final boolean isChannelLive,
                         final boolean isCrashPrice,
                         final ProductVariation[] variations,
                         final String themeCode,
                         final String slot,
                         final String productTitle,
                         final int defaultOrder,
                         final String addToBasketNavigateUrl,
                         final int addToBasketEvent)
    {
        this.auctionId = auctionID;
        this.productCode = productCode;
        this.productDetailId = productDetailID;
        this.currentPriceValue = currentPriceValue;
        this.displayQty = displayQty;
        this.currentPriceString = priceString;
        this.leadImageFileName = leadImageFileName;
        this.leadImageFileURL = leadImageFileURL;
        this.endDate = endDate;
        this.secondsToEnd = secondsToEnd;
        this.channelId = channelId;
        soldOut = isSoldOut;
        this.splitPayments = splitPayments;
        this.splitPaymentAmount = splitPaymentAmount;
        this.splitPaymentString = splitPayString;
        this.isChannelLive = isChannelLive;
        this.isCrashPrice = isCrashPrice;
        this.productVariations = variations;
        this.themeCode = themeCode;
        this.slot = slot;
        this.productTitle = productTitle;
        this.defaultOrder = defaultOrder;
        this.addToBasketNavigateUrl = addToBasketNavigateUrl;
        this.addToBasketEvent = addToBasketEvent;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final int getAddToBasketEvent()
    {
        return addToBasketEvent;
    }

    public final String getAddToBasketNavigateUrl()
    {
        return addToBasketNavigateUrl;
    }

    public final String getAddToBasketText()
    {
        // For example, addToBasketEvent 2 gives "Personalise", while 0 or 4 fall to the default
        // and give "".
        switch (addToBasketEvent)
        {
            case 1:
                return "Add to basket";
            case 2:
                return "Personalise";
            case 3:
                return "Book now";
            default:
                return "";
        }
    }

    /**
     * Returns -1 when toIntOrNull gives null for auctionId, so callers must treat -1 as "no usable ID".
     */
    public final int getAuctionId()
    {
        // This parses with Kotlin's toIntOrNull: "1234" gives 1234, while "12a" or a value beyond
        // the int range gives null and therefore -1.
        Integer auctionIdValue = StringsKt.toIntOrNull(auctionId);
        if (auctionIdValue != null) return auctionIdValue;
        return -1;
    }

    public final Integer getChannelId()
    {
        return channelId;
    }

    public final int getDefaultOrder()
    {
        return defaultOrder;
    }

    public final String getEndDate()
    {
        return endDate;
    }

    public final String getLeadImageFileName()
    {
        return leadImageFileName;
    }

    public final String getLeadImageFileURL()
    {
        return leadImageFileURL;
    }

    /**
     * Returns the server-formatted currentPriceString, not a value formatted from
     * currentPriceValue.
     */
    public final String getPriceString()
    {
        return currentPriceString;
    }

    /**
     * This is a boxed Double and can be null, including after parceling through the presence flag.
     * Unboxing a null result into a double would throw.
     */
    public final Double getPriceValue()
    {
        return currentPriceValue;
    }

    public final String getProductCode()
    {
        return productCode;
    }

    /**
     * Same conversion as getAuctionId, with -1 standing for a productDetailId that toIntOrNull turns into
     * null.
     */
    public final int getProductDetailId()
    {
        // Leading zeros are accepted by toIntOrNull, so "007" gives 7.
        Integer productDetailIdValue = StringsKt.toIntOrNull(productDetailId);
        if (productDetailIdValue != null) return productDetailIdValue;
        return -1;
    }

    public final String getProductTitle()
    {
        return productTitle;
    }

    public final int getQty()
    {
        return displayQty;
    }

    public final String getSecondsToEnd()
    {
        return secondsToEnd;
    }

    public final String getSlotTitle()
    {
        return slot;
    }

    public final double getSplitPayAmount()
    {
        return splitPaymentAmount;
    }

    public final int getSplitPayCount()
    {
        return splitPayments;
    }

    public final String getSplitPayString()
    {
        return splitPaymentString;
    }

    public final String getThemeCode()
    {
        return themeCode;
    }

    /**
     * Builds a countdown from endDate and the current device time. It shows whole hours when at
     * least one hour remains and mm:ss when less than an hour remains. It returns an empty string
     * when the end has passed or when parsing gives null. A ParseException from an unparseable
     * endDate propagates to the caller.
     */
    public final String getTimeLeft() throws ParseException
    {
        String timeLeft = "";

        timber.log.Timber.d("EndDate = " + endDate);
        // The pattern has no zone field, so setTimeZone on the next line is what makes endDate
        // read as UTC. Without it, the device's zone offset would shift the result.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                                                           Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // SimpleDateFormat.parse(String) reads from the start of the text and need not consume all
        // of it. Trailing fractional seconds or a zone suffix are therefore ignored rather than
        // rejected.
        Date endDateTimeObj = dateFormat.parse(endDate);

        if (endDateTimeObj != null)
        {
            Calendar nowDateTime = Calendar.getInstance();
            // The millisecond difference is divided by 1000, truncating toward zero, so 90,500 ms
            // remaining gives 90 seconds.
            long timeLeftInSeconds =
                    (endDateTimeObj.getTime() - nowDateTime.getTime().getTime()) / 1000;
            timber.log.Timber.d("timeLeft = (" + "" + endDateTimeObj.getTime() + " - " +
                    nowDateTime.getTime().getTime() + ") / 1000 = " + timeLeftInSeconds);

            // Zero or negative remaining time leaves timeLeft as the empty string.
            if (timeLeftInSeconds > 0)
            {
                // This uses integer division. For example, 7,300 seconds gives 2 and shows "2
                // hours", 3,600 gives "1 hour", and 3,599 gives 0 and falls to the mm:ss branch.
                long hoursLeft = timeLeftInSeconds / 3600;
                boolean isHoursLeft = hoursLeft > 0;
                if (isHoursLeft)
                {
                    timeLeft = hoursLeft + " hour" + (hoursLeft > 1 ? "s" : "");
                }
                else
                {
                    // Less than an hour left: shown as mm:ss
                    long minutesLeft = (timeLeftInSeconds - (hoursLeft * 3600)) / 60;
                    // In this branch hoursLeft is 0, so the hour terms subtract nothing. For
                    // example, 1,805 seconds gives 30 minutes and 5 seconds.
                    long secondsLeft = timeLeftInSeconds - (hoursLeft * 3600) - (minutesLeft * 60);

                    StringBuilder timeLeftStringBuilder = new StringBuilder();
                    // %02d pads each part to two digits, so 1,805 seconds renders as "30:05" and
                    // 65 seconds as "01:05".
                    timeLeftStringBuilder.append(String.format(Locale.ENGLISH, "%02d", minutesLeft));
                    timeLeftStringBuilder.append(":");
                    timeLeftStringBuilder.append(String.format(Locale.ENGLISH, "%02d", secondsLeft));

                    timeLeft = timeLeftStringBuilder.toString();
                }
            }
        }
        else timber.log.Timber.d("Could not parse endDate");

        return timeLeft;
    }

    public final ProductVariation[] getVariations()
    {
        return productVariations;
    }

    public final boolean isChannelLive()
    {
        return isChannelLive;
    }

    public final boolean isCrashPrice()
    {
        return isCrashPrice;
    }

    public final boolean isSoldOut()
    {
        return soldOut;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The field order here is the wire format, and Creator.createFromParcel reads the same
        // sequence. Adding, removing or reordering a write needs the same change there, or every
        // later field is read from the wrong bytes.
        parcel.writeString(auctionId);
        parcel.writeString(productCode);
        parcel.writeString(productDetailId);
        // The nullable Double goes out as a 1/0 presence int, followed by the value only when it
        // is present.
        if (currentPriceValue != null)
        {
            parcel.writeInt(1);
            parcel.writeDouble(currentPriceValue);
        }
        else parcel.writeInt(0);
        parcel.writeInt(displayQty);
        parcel.writeString(currentPriceString);
        parcel.writeString(leadImageFileName);
        parcel.writeString(leadImageFileURL);
        parcel.writeString(endDate);
        parcel.writeString(secondsToEnd);
        if (channelId != null)
        {
            parcel.writeInt(1);
            parcel.writeInt(channelId);
        }
        else parcel.writeInt(0);
        // Booleans are written as the ints 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(soldOut ? 1 : 0);
        parcel.writeInt(splitPayments);
        parcel.writeDouble(splitPaymentAmount);
        parcel.writeString(splitPaymentString);
        parcel.writeInt(isChannelLive ? 1 : 0);
        parcel.writeInt(isCrashPrice ? 1 : 0);
        // Variations are written as a count followed by each element. The reader uses that count
        // to size its array; a response without variations is written as a count of 0.
        ProductVariation[] variations = productVariations != null ? productVariations : new ProductVariation[0];
        parcel.writeInt(variations.length);
        for (int i = 0, iLen = variations.length; iLen > i; i++)
        {
            // Each variation writes its own fields inline with flags 0. ProductVariation's creator
            // must consume exactly what its writeToParcel writes, or the fields after the array
            // will not line up.
            variations[i].writeToParcel(parcel, 0);
        }
        parcel.writeString(themeCode);
        parcel.writeString(slot);
        parcel.writeString(productTitle);
        parcel.writeInt(defaultOrder);
        parcel.writeString(addToBasketNavigateUrl);
        parcel.writeInt(addToBasketEvent);
    }

    public static final class Creator implements Parcelable.Creator<JmAuctionData>
    {
        /**
         * Reads the fields in writeToParcel's order and passes them to the constructor. A parcel
         * written with a different layout is not detected here.
         */
        @Override
        public final JmAuctionData createFromParcel(Parcel in) {
            String auctionId = in.readString();
            String productCode = in.readString();
            String productDetailId = in.readString();
            Double currentPriceValue = null;
            // A double is read only when the presence int is non-zero, and otherwise the price
            // stays null, mirroring the write side.
            if (in.readInt() != 0) currentPriceValue = in.readDouble();
            int displayQty = in.readInt();
            String currentPriceString = in.readString();
            String leadImageFileName = in.readString();
            String leadImageFileURL = in.readString();
            String endDate = in.readString();
            String secondsToEnd = in.readString();
            Integer channelId = null;
            if (in.readInt() != 0) channelId = in.readInt();
            boolean isSoldOut = in.readInt() != 0;
            int splitPayments = in.readInt();
            double splitPaymentAmount = in.readDouble();
            String splitPaymentString = in.readString();
            boolean isChannelLive = in.readInt() != 0;
            boolean isCrashPrice = in.readInt() != 0;
            int variationsLength = in.readInt();
            // The count written before the variations sizes this array, so a count of 0 yields an
            // empty array rather than null.
            ProductVariation[] variations = new ProductVariation[variationsLength];
            for (int i = 0; variationsLength > i; i++)
            {
                variations[i] = ProductVariation.CREATOR.createFromParcel(in);
            }
            String themeCode = in.readString();
            String slot = in.readString();
            String productTitle = in.readString();
            int defaultOrder = in.readInt();
            String addToBasketNavigateUrl = in.readString();
            int addToBasketEvent = in.readInt();

            // The argument order must follow the constructor's parameter list, whose names differ
            // from the fields in places such as priceString and isSoldOut.
            return new JmAuctionData(auctionId, productCode, productDetailId, currentPriceValue,
                    displayQty, currentPriceString, leadImageFileName, leadImageFileURL, endDate,
                    secondsToEnd, channelId, isSoldOut, splitPayments, splitPaymentAmount,
                    splitPaymentString, isChannelLive, isCrashPrice, variations, themeCode,
                    slot, productTitle, defaultOrder, addToBasketNavigateUrl, addToBasketEvent);
        }

        @Override
        public final JmAuctionData[] newArray(int size) {
            // This is required by Parcelable.Creator for typed arrays, and its elements start as
            // null.
            return new JmAuctionData[size];
        }
    }
}

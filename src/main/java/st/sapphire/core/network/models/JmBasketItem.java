/*
 * Represents one basket line that Gson maps from JSON. It holds product identity and description,
 * quantities, prices as both numbers and server-formatted strings, authenticity-card and split-pay
 * options, and product descriptors. Most fields are final, but qty, payForAuthCard and
 * isSplitPaySelected are not. setQty, setAuthCardSelected and setSplitPaySelected change them in
 * place, so every holder of the same instance sees the change, including the items array of a
 * basket response. No method derives one field from another: prices and discounts are whatever the
 * server sent.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

public final class JmBasketItem
{
    /**
     * Basket identifier
     */
    @SerializedName("basketId") public final int basketId;

    /**
     * Product code
     */
    @SerializedName("productCode") public final String productCode;

    /**
     * Product description
     */
    @SerializedName("description") public final String description;

    /**
     * Item quantity in basket
     */
    @SerializedName("qty") public int qty;

    /**
     * Maximum quantity allowed for this item in basket
     */
    @SerializedName("maxQty") public final int maxQty;

    /**
     * Item price
     */
    @SerializedName("price") public final double price;

    /**
     * Formatted item price
     */
    @SerializedName("priceString") public final String priceString;

    /**
     * Discounted item price
     */
    @SerializedName("discountedPrice") public final double discountedPrice;

    /**
     * Formatted applied item discounted price
     */
    @SerializedName("discountedPriceString") public final String discountedPriceString;

    /**
     * Authenticity card associated with the product is available
     */
    @SerializedName("hasAuthCard") public final boolean hasAuthCard;

    /**
     * Flag if the client selected to buy an authenticity card for the item
     */
    @SerializedName("payForAuthCard") public boolean payForAuthCard;

    /**
     * Authenticity card price
     */
    @SerializedName("authCardPrice") public final double authCardPrice;

    /**
     * Formatted authenticity card price
     */
    @SerializedName("authCardPriceString") public final String authCardPriceString;

    /**
     * Product image link
     */
    @SerializedName("imageUrl") public final String imageUrl;

    /**
     * Auction identifier for the current basket item
     */
    @SerializedName("auction") public final int auction;

    /**
     * This is held as a string rather than a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("defaultPriceGBP") public final String defaultPriceGBP;

    @SerializedName("engravingDetails") public final String engravingDetails;

    /**
     * This is non-final so that setSplitPaySelected can change the choice after deserialisation.
     * splitPayPaymentCount and splitPayString stay as the server sent them.
     */
    @SerializedName("isSplitPaySelected") public boolean isSplitPaySelected;

    /**
     * How many payments will be made
     */
    @SerializedName("splitPayPaymentCount") public final int splitPayPaymentCount;

    /**
     * Display text for the split pay option
     */
    @SerializedName("splitPayString") public final String splitPayString;

    @SerializedName("jewelleryType") public final String jewelleryType;

    @SerializedName("leadGemstone") public final String leadGemstone;

    @SerializedName("itemCategory") public final String itemCategory;

    /**
     * Custom gift image URL
     */
    @SerializedName("CustomGiftImageUrl") public final String customGiftImageUrl;

    /**
     * The quantity and maxQuantity parameters fill qty and maxQty. Every argument is copied as
     * given, with no check that quantity lies within maxQuantity or that discountedPrice is below
     * price.
     */
    public JmBasketItem(final int basketId,
                        final String productCode,
                        final String description,
                        final int quantity,
                        final int maxQuantity,
                        final double price,
                        final String priceString,
                        final double discountedPrice,
                        final String discountedPriceString,
                        final boolean hasAuthCard,
                        final boolean payForAuthCard,
                        final double authCardPrice,
                        final String authCardPriceString,
                        final String imageUrl,
                        final int auction,
                        final String defaultPriceGBP,
                        final String engravingDetails,
                        final boolean isSplitPaySelected,
                        final int splitPayPaymentCount,
                        final String splitPayString,
                        final String jewelleryType,
                        final String leadGemstone,
                        final String itemCategory,
                        final String customGiftImageUrl)
    {
        this.basketId = basketId;
        this.productCode = productCode;
        this.description = description;
        qty = quantity;
        this.maxQty = maxQuantity;
        this.price = price;
        this.priceString = priceString;
        this.discountedPrice = discountedPrice;
        this.discountedPriceString = discountedPriceString;
        this.hasAuthCard = hasAuthCard;
        this.payForAuthCard = payForAuthCard;
        this.authCardPrice = authCardPrice;
        this.authCardPriceString = authCardPriceString;
        this.imageUrl = imageUrl;
        this.auction = auction;
        this.defaultPriceGBP = defaultPriceGBP;
        this.engravingDetails = engravingDetails;
        this.isSplitPaySelected = isSplitPaySelected;
        this.splitPayPaymentCount = splitPayPaymentCount;
        this.splitPayString = splitPayString;
        this.jewelleryType = jewelleryType;
        this.leadGemstone = leadGemstone;
        this.itemCategory = itemCategory;
        this.customGiftImageUrl = customGiftImageUrl;
    }

    public final int getAuction()
    {
        return auction;
    }

    public final double getAuthCardPrice()
    {
        return authCardPrice;
    }

    public final String getAuthCardPriceString()
    {
        return authCardPriceString;
    }

    public final int getBasketId()
    {
        return basketId;
    }

    /**
     * The JSON key for this field starts with a capital C, and Gson matches keys case-sensitively,
     * so the annotation must keep that spelling for the field to be filled.
     */
    public final String getCustomGiftImageUrl() { return customGiftImageUrl; }

    public final String getDefaultPriceGBP()
    {
        return defaultPriceGBP;
    }

    public final String getDescription()
    {
        return description;
    }

    /**
     * Returned as the server sent it; this class never compares it with price.
     */
    public final double getDiscountedPrice()
    {
        return discountedPrice;
    }

    public final String getDiscountedPriceString()
    {
        return discountedPriceString;
    }

    public final String getEngravingDetails()
    {
        return engravingDetails;
    }

    /**
     * This reports whether a card exists for the product, independently of payForAuthCard. Nothing
     * here stops payForAuthCard from being true while hasAuthCard is false.
     */
    public final boolean getHasAuthCard()
    {
        return hasAuthCard;
    }

    public final String getImageUrl()
    {
        return imageUrl;
    }

    public final String getItemCategory()
    {
        return itemCategory;
    }

    public final String getJewelleryType()
    {
        return jewelleryType;
    }

    public final String getLeadGemstone()
    {
        return leadGemstone;
    }

    public final int getMaxQty()
    {
        return maxQty;
    }

    public final double getPrice()
    {
        return price;
    }

    public final String getPriceString()
    {
        return priceString;
    }

    public final String getProductCode()
    {
        return productCode;
    }

    /**
     * Reflects the latest setQty call, or the deserialised value if no call was made.
     */
    public final int getQty()
    {
        return qty;
    }

    public final int getSplitPayPaymentCount()
    {
        return splitPayPaymentCount;
    }

    public final String getSplitPayString()
    {
        return splitPayString;
    }

    /**
     * Reads payForAuthCard, the field behind setAuthCardSelected, under a getter name that differs
     * from the JSON key.
     */
    public final boolean isAuthCardSelected()
    {
        return payForAuthCard;
    }

    public final boolean isSplitPaySelected()
    {
        return isSplitPaySelected;
    }

    /**
     * Changes only the local flag; authCardPrice and the price fields are not touched.
     */
    public final void setAuthCardSelected(final boolean selected)
    {
        payForAuthCard = selected;
    }

    /**
     * Stores val directly, with no bound against maxQty or zero, and sends nothing to the server.
     * The change lives only in this object.
     */
    public final void setQty(final int val)
    {
        qty = val;
    }

    /**
     * Only the flag changes, and the split-pay count and text are left as received.
     */
    public final void setSplitPaySelected(final boolean selected)
    {
        isSplitPaySelected = selected;
    }
}

/*
 * Models the reply to an add-to-basket call: an outer envelope with an error number, a message and
 * a nested AddToBasketResponse under data. The nested object reports the quantity asked for and
 * the quantity returned, the item's code, description, category and gem details, its price and the
 * running basket total each as a number and as text, and the basket and cookie ids. Every field is
 * final and set once, by a constructor or by Gson through reflection.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SapphireResponseBasketAddToBasket {

    /**
     * Static, so it needs no enclosing SapphireResponseBasketAddToBasket instance and can be built
     * on its own when the data object is parsed.
     */
    public static final class AddToBasketResponse {

        /**
         * Two separate counts are kept, the quantity requested and the quantity reported back;
         * nothing in this class compares them.
         */
        @SerializedName("requestQuantity")
        public final int requestQuantity;

        @SerializedName("actualQuantity")
        public final int actualQuantity;

        @SerializedName("productCode")
        public final String productCode;

        @SerializedName("productDescription")
        public final String productDescription;

        /**
         * price is a double for arithmetic while priceString holds ready-made text; nothing here
         * converts one into the other or keeps them in step.
         */
        @SerializedName("price")
        public final double price;

        @SerializedName("priceString")
        public final String priceString;

        /**
         * The JSON key ends in upper-case GBP while the Java name is defaultPriceGbp; the field
         * can be renamed freely, but the annotation value must stay as it is or parsing leaves
         * this field null.
         */
        @SerializedName("defaultPriceGBP")
        public final String defaultPriceGbp;

        /**
         * Same split as price: basketTotal is numeric and basketTotalString is display text,
         * filled independently.
         */
        @SerializedName("basketTotal")
        public final double basketTotal;

        @SerializedName("basketTotalString")
        public final String basketTotalString;

        @SerializedName("jewelleryType")
        public final String jewelleryType;

        @SerializedName("leadGemstone")
        public final String leadGemstone;

        @SerializedName("itemCategory")
        public final String itemCategory;

        /**
         * basketId arrives as a String here, whereas the split-pay request sends it as an int, so
         * moving a value between them needs a conversion.
         */
        @SerializedName("basketId")
        public final String basketId;

        @SerializedName("customerCookieId")
        public final String customerCookieId;

        /**
         * Null-checks the ten String arguments in declaration order before assigning anything, so
         * the first null stops construction with its parameter name; the two quantities and two
         * doubles are primitives and need no check.
         */
        public AddToBasketResponse(int reqQty, int actualQty, String productCode, String productDescription, double price, String priceString, String defaultPriceGbp, double basketTotal, String basketTotalString, String jewelleryType, String leadGemstone, String itemCategory, String basketId, String customerCookieId) {
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            Intrinsics.checkNotNullParameter(productDescription, "productDescription");
            Intrinsics.checkNotNullParameter(priceString, "priceString");
            Intrinsics.checkNotNullParameter(defaultPriceGbp, "defaultPriceGbp");
            Intrinsics.checkNotNullParameter(basketTotalString, "basketTotalString");
            Intrinsics.checkNotNullParameter(jewelleryType, "jewelleryType");
            Intrinsics.checkNotNullParameter(leadGemstone, "leadGemstone");
            Intrinsics.checkNotNullParameter(itemCategory, "itemCategory");
            Intrinsics.checkNotNullParameter(basketId, "basketId");
            Intrinsics.checkNotNullParameter(customerCookieId, "customerCookieId");
            this.requestQuantity = reqQty;
            this.actualQuantity = actualQty;
            this.productCode = productCode;
            this.productDescription = productDescription;
            this.price = price;
            this.priceString = priceString;
            this.defaultPriceGbp = defaultPriceGbp;
            this.basketTotal = basketTotal;
            this.basketTotalString = basketTotalString;
            this.jewelleryType = jewelleryType;
            this.leadGemstone = leadGemstone;
            this.itemCategory = itemCategory;
            this.basketId = basketId;
            this.customerCookieId = customerCookieId;
        }

        /**
         * Getter names are shortened: getActualQty reads actualQuantity and getRequestQty reads
         * requestQuantity.
         */
        public final int getActualQty() {
            return this.actualQuantity;
        }

        public final String getBasketId() {
            return this.basketId;
        }

        public final double getBasketTotal() {
            return this.basketTotal;
        }

        public final String getBasketTotalString() {
            return this.basketTotalString;
        }

        public final String getCustomerCookieId() {
            return this.customerCookieId;
        }

        public final String getDefaultPriceGbp() {
            return this.defaultPriceGbp;
        }

        public final String getItemCategory() {
            return this.itemCategory;
        }

        public final String getJewelleryType() {
            return this.jewelleryType;
        }

        public final String getLeadGemstone() {
            return this.leadGemstone;
        }

        public final double getPrice() {
            return this.price;
        }

        public final String getPriceString() {
            return this.priceString;
        }

        public final String getProductCode() {
            return this.productCode;
        }

        public final String getProductDescription() {
            return this.productDescription;
        }

        public final int getRequestQty() {
            return this.requestQuantity;
        }
    }

    /**
     * Unlike the other response classes here, the status number comes from the JSON key error
     * rather than errorCode; if the key did not match, Gson would leave this int at 0.
     */
    @SerializedName("error")
    public final int error;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final AddToBasketResponse data;

    /**
     * Requires a non-null message and payload; the error number is a primitive and takes any
     * value.
     */
    public SapphireResponseBasketAddToBasket(int error, String errorMessage, AddToBasketResponse data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(data, "data");
        this.error = error;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final AddToBasketResponse getData() {
        return this.data;
    }

    public final int getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}

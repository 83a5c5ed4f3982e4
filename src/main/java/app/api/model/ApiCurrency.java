/*
 * Immutable currency record that Gson fills from JSON through the SerializedName keys, with
 * field-by-field equals, hashCode and toString. Every field takes part in equality, rowId
 * included, so two records for the same currency differ if their rowId differs.
 */
package app.api.model;

import app.annotation.FieldTag;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ApiCurrency {
    @SerializedName("id")
    public final int currencyId;
    /**
     * The JSON key "unCode" is read into isoCode, so renaming the key here changes which JSON
     * property fills the field.
     */
    @SerializedName("unCode")
    public final String isoCode;
    @SerializedName("alphaCode")
    public final String alphaCode;
    @SerializedName("displaySymbol")
    public final String displaySymbol;
    @SerializedName("customerDisplaySymbol")
    public final String customerDisplaySymbol;
    /**
     * rowId has no SerializedName, so Gson maps it under its own field name.
     */
    @FieldTag
    public final int rowId;

    public ApiCurrency(int currencyId, String isoCode, String alphaCode, String displaySymbol, String customerDisplaySymbol, int rowId) {
        this.currencyId = currencyId;
        this.isoCode = isoCode;
        this.alphaCode = alphaCode;
        this.displaySymbol = displaySymbol;
        this.customerDisplaySymbol = customerDisplaySymbol;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Null and other types fail instanceof and return
        // false without a cast. The string fields are compared null-safely.
        if (this != obj) {
            if (obj instanceof ApiCurrency) {
                ApiCurrency apiCurrency = (ApiCurrency) obj;
                return this.currencyId == apiCurrency.currencyId && Objects.equals(this.isoCode, apiCurrency.isoCode) && Objects.equals(this.alphaCode, apiCurrency.alphaCode) && Objects.equals(this.displaySymbol, apiCurrency.displaySymbol) && Objects.equals(this.customerDisplaySymbol, apiCurrency.customerDisplaySymbol) && this.rowId == apiCurrency.rowId;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31 and null strings
        // counting 0, and int overflow wraps silently. Example: currencyId 1, all strings null and
        // rowId 0 give 31, then 961, 29791 and 923521, then 28629151.
        int idHash = this.currencyId * 31;
        String isoCode = this.isoCode;
        int isoHash = (idHash + (isoCode != null ? isoCode.hashCode() : 0)) * 31;
        String alphaCode = this.alphaCode;
        int alphaHash = (isoHash + (alphaCode != null ? alphaCode.hashCode() : 0)) * 31;
        String displaySymbol = this.displaySymbol;
        int displayHash = (alphaHash + (displaySymbol != null ? displaySymbol.hashCode() : 0)) * 31;
        String customerDisplaySymbol = this.customerDisplaySymbol;
        return ((displayHash + (customerDisplaySymbol != null ? customerDisplaySymbol.hashCode() : 0)) * 31) + this.rowId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiCurrency(currencyId=");
        sb.append(this.currencyId);
        sb.append(", isoCode=");
        sb.append(this.isoCode);
        sb.append(", alphaCode=");
        sb.append(this.alphaCode);
        sb.append(", displaySymbol=");
        sb.append(this.displaySymbol);
        sb.append(", customerDisplaySymbol=");
        sb.append(this.customerDisplaySymbol);
        sb.append(", rowId=");
        sb.append(this.rowId);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable delivery-country record that Gson fills from the countryName, countryId and enabled
 * keys, with value equality over all four fields including rowId.
 */
package app.api.model;

import app.annotation.FieldTag;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ApiDeliveryCountry {
    @SerializedName("countryName")
    public final String countryName;
    @SerializedName("countryId")
    public final int countryId;
    /**
     * The JSON key "enabled" maps onto the field isEnabled.
     */
    @SerializedName("enabled")
    public final boolean isEnabled;
    @FieldTag
    public final int rowId;

    public ApiDeliveryCountry(String countryName, int countryId, boolean isEnabled, int rowId) {
        this.countryName = countryName;
        this.countryId = countryId;
        this.isEnabled = isEnabled;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true. Null or a different type fails instanceof and returns false.
        // Otherwise countryName is compared null-safely and the ints and boolean are compared
        // directly.
        if (this != obj) {
            if (obj instanceof ApiDeliveryCountry) {
                ApiDeliveryCountry apiDeliveryCountry = (ApiDeliveryCountry) obj;
                return Objects.equals(this.countryName, apiDeliveryCountry.countryName) && this.countryId == apiDeliveryCountry.countryId && this.isEnabled == apiDeliveryCountry.isEnabled && this.rowId == apiDeliveryCountry.rowId;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String countryName = this.countryName;
        // A true flag adds 1 and false adds 0, and a null name counts 0. Example: null name,
        // countryId 5, enabled and rowId 2 give 5, then 156, then 4838.
        int partialHash = ((((countryName != null ? countryName.hashCode() : 0) * 31) + this.countryId) * 31) + (this.isEnabled ? 1 : 0);
        return (partialHash * 31) + this.rowId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiDeliveryCountry(countryName=");
        sb.append(this.countryName);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", rowId=");
        sb.append(this.rowId);
        sb.append(")");
        return sb.toString();
    }
}

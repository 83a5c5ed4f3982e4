/*
 * Carries a basket's split-pay choice as an outgoing request body; Gson writes the flag under the
 * key isSplitPaySelected, while the Java field and getter drop the is prefix, so the annotation
 * value, not the field name, fixes the wire name.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

public final class SapphireRequestBasketSplitPayStatus {

    @SerializedName("basketId")
    public final int basketId;

    @SerializedName("isSplitPaySelected")
    public final boolean splitPaySelected;

    public SapphireRequestBasketSplitPayStatus(int basketId, boolean splitPaySelected) {
        this.basketId = basketId;
        this.splitPaySelected = splitPaySelected;
    }

    public final int getBasketId() {
        return basketId;
    }

    public final boolean isSplitPaySelected() {
        return splitPaySelected;
    }
}

/*
 * Immutable value holding a custom gift URL with its auction and product detail ids, with equals,
 * hashCode and toString over all three fields.
 */
package app.gift.model;

import java.util.Objects;

public final class PotentialCustomGift {
    public final String customGiftUrl;
    public final int auctionId;
    public final int productDetailId;

    /**
     * No argument is checked, so customGiftUrl may be null.
     */
    public PotentialCustomGift(String customGiftUrl, int auctionId, int productDetailId) {
        this.customGiftUrl = customGiftUrl;
        this.auctionId = auctionId;
        this.productDetailId = productDetailId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true. Anything that is not a PotentialCustomGift, null included,
        // returns false. The URL comparison is null-safe.
        if (this != obj) {
            if (obj instanceof PotentialCustomGift) {
                PotentialCustomGift potentialCustomGift = (PotentialCustomGift) obj;
                return Objects.equals(this.customGiftUrl, potentialCustomGift.customGiftUrl) && this.auctionId == potentialCustomGift.auctionId && this.productDetailId == potentialCustomGift.productDetailId;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String customGiftUrl = this.customGiftUrl;
        // A null URL counts as 0. Example: null URL, auctionId 2 and productDetailId 3 give 0*31+2
        // = 2, then 2*31+3 = 65.
        return ((((customGiftUrl != null ? customGiftUrl.hashCode() : 0) * 31) + this.auctionId) * 31) + this.productDetailId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PotentialCustomGift(customGiftUrl=");
        sb.append(this.customGiftUrl);
        sb.append(", auctionId=");
        sb.append(this.auctionId);
        sb.append(", productDetailId=");
        sb.append(this.productDetailId);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value pair of an order id and a non-null card id, of the type held in
 * AuthViewModel.existingCustomer, with value-based equality, hashing and a readable toString.
 */
package app.auth.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterExistingRequest {
    public final int orderId;
    public final String cardId;

    public RegisterExistingRequest(final int orderId, final String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.orderId = orderId;
        this.cardId = cardId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof RegisterExistingRequest) {
                final RegisterExistingRequest registerExisting = (RegisterExistingRequest) other;
                return this.orderId == registerExisting.orderId && Intrinsics.areEqual(this.cardId, registerExisting.cardId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as orderId*31 plus cardId's hash; for example, orderId 2 and cardId "a" (hash
        // 97) give 62+97 = 159, so equal requests hash alike.
        return this.orderId * 31 + (this.cardId != null ? this.cardId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegisterExisting(orderID=" + this.orderId + ", cardID=" + this.cardId + ")";
    }
}

/*
 * Immutable value object for a new-customer registration form, of the type held in
 * AuthViewModel.newCustomer. It carries an int title plus first name, last name, contact number
 * and marketing XML, and all four strings are rejected at construction if null. Equality compares
 * every field, hashing folds them with the usual 31 multiplier, and toString prints each field.
 */
package app.auth.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterNewRequest {
    public final int title;
    public final String firstName;
    public final String lastName;
    public final String contactNumber;
    public final String marketingXML;

    public RegisterNewRequest(final int title,
                              final String firstName,
                              final String lastName,
                              final String contactNumber,
                              final String marketingXML) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        Intrinsics.checkNotNullParameter(marketingXML, "marketingXML");

        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactNumber = contactNumber;
        this.marketingXML = marketingXML;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof RegisterNewRequest) {
                final RegisterNewRequest registerNew = (RegisterNewRequest) other;
                // All five fields must match, and the strings compare by content through areEqual.
                return this.title == registerNew.title && Intrinsics.areEqual(this.firstName, registerNew.firstName) && Intrinsics.areEqual(this.lastName, registerNew.lastName) && Intrinsics.areEqual(this.contactNumber, registerNew.contactNumber) && Intrinsics.areEqual(this.marketingXML, registerNew.marketingXML);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and then multiplies by 31. For example, title 1 and
        // firstName "a" give (31+97)*31 = 3968 before lastName is added. Because field order
        // matters, swapping first and last names changes the hash.
        int result = this.title * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.contactNumber != null ? this.contactNumber.hashCode() : 0)) * 31;
        return result + (this.marketingXML != null ? this.marketingXML.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegisterNew(title=" + this.title + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", contactNumber=" + this.contactNumber + ", marketingXML=" + this.marketingXML + ")";
    }
}

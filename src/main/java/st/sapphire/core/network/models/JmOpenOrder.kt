/*
 * Carries one open order's id, totals as number and text, shipping address and address ids.
 */
package st.sapphire.core.network.models

data class JmOpenOrder(
    val orderID: String,
    val totalValue: Double,
    val totalValueString: String,
    val valueAfterCreditAndDiscount: Double,
    val shippingAddress: String,
    val delAddressID: Int,
    val cardAddressID: Int)

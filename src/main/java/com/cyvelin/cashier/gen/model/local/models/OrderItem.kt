/*
 * Describes one line of an order, with its unit price and count. It gives the line total as
 * formatted text and a three-column row for printing, along with matching column weights.
 */
package com.cyvelin.cashier.gen.model.local.models

import androidx.annotation.Keep
import app.common.FormatUtils
import java.util.Calendar
import java.util.Date

@Keep
data class OrderItem(
    val name: String,
    val price: Int,
    val purchasingPrice: Int? = null,
    val productId: Int,
    val orderId: Int? = null,
    val count: Int = 1,
    val creationDate: Date = Calendar.getInstance().time,

    var id: Int = 0,

    val decreaseQuantity: Boolean? = false,
    val notifyLow: Boolean? = false
) {
    /**
     * Multiplies before formatting, so a price of 250 with a count of 3 formats 750.
     */
    fun formattedPrice() = FormatUtils.formatPrice(price * count)

    val itemForPrint get() = arrayOf(
        formattedPrice(),
        name,
        count.toString()
    )

    /**
     * Each entry lines up with one column of itemForPrint, giving the name twice the weight of the
     * price and the count.
     */
    val weights get() = intArrayOf(
        1,
        2,
        1
    )
}

/*
 * Holds a user's status, days left and expiry date as decoded by Gson.
 */
package com.cyvelin.cashier.gen.model.netwrok.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * The expireAt property reads the JSON key expire_date as a Double.
 */
@Keep
data class UserStatus(
    @field:b_2("user_status")
    val userStatus: String = "",
    @field:b_2("days_left")
    val daysLeft: Int? = null,
    @field:b_2("expire_date")
    val expireAt: Double? = null
)

/*
 * Holds a device ID and phone for Gson JSON serialization.
 */
package com.cyvelin.cashier.gen.model.netwrok.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Omitting app in the constructor sends STORES.
 */
@Keep
data class RegisterRequest(
    @field:b_2("device_id")
    val deviceId: String?,
    @field:b_2("phone")
    val phone: String?,
    @field:b_2("app")
    val app: String = "STORES"
)

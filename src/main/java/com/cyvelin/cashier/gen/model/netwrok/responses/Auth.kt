/*
 * Holds the token, expiry, user flags, phone and status that Gson decodes from snake_case JSON
 * keys.
 */
package com.cyvelin.cashier.gen.model.netwrok.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except status is declared nullable.
 */
@Keep
data class Auth(
    @field:b_2("access_token")
    val accessToken: String?,
    @field:b_2("expire_time")
    val expireTime: Int?,
    @field:b_2("is_super_user")
    val isSuperUser: Boolean?,
    @field:b_2("is_verified")
    val isVerified: Boolean?,
    @field:b_2("phone")
    val phone: String?,
    @field:b_2("status")
    val status: String = ""
)

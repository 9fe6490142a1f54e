/*
 * Gson serializes this single nullable code under the JSON key code.
 */
package com.cyvelin.cashier.gen.model.netwrok.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CodeRequest(
    @field:b_2("code")
    val code: String?
)

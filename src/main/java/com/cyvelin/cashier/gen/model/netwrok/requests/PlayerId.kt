/*
 * Gson maps the nullable playerId property to the JSON key player_id.
 */
package com.cyvelin.cashier.gen.model.netwrok.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PlayerId(
    @field:b_2("player_id")
    val playerId: String?
)

/*
 * Gson model with optional detail text; @Keep guards it against shrinking.
 */
package com.cyvelin.core.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Message(
    @SerializedName("detail")
    val detail: String?
)

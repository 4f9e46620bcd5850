/*
 * Wraps one feed reply: a session id, a numeric status and the Document list.
 */
package com.aldazo.data.feed

import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null and have no defaults, so a missing key can leave them unset.
 */
data class NewsFeedResponse(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("responseStatus") val responseStatus: Int,
    @SerializedName("documents") val documents: ArrayList<Document>
)

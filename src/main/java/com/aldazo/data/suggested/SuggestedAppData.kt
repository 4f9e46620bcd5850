/*
 * Gson fills this record's private name, page URL, icon URL and package ID from the four annotated
 * JSON keys.
 */
package com.aldazo.data.suggested

import com.google.gson.annotations.SerializedName

data class SuggestedAppData(
    @SerializedName("app_name") private val appName: String,
    @SerializedName("url") private val url: String,
    @SerializedName("icon") private val iconUrl: String,
    @SerializedName("package_id") private val packageName: String,
)

/*
 * Holds an app name and redirect URL, which Gson fills from the app_name and redirect_url keys.
 */
package com.aldazo.data.suggested

import com.google.gson.annotations.SerializedName

data class RedirectedAppData(
    @SerializedName("app_name") private val appName: String,
    @SerializedName("redirect_url") private val redirectUrl: String
)

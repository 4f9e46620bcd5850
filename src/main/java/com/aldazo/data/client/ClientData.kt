/*
 * Gson model for a client report that pairs a list of ClientAppData entries with identifier
 * strings, the package name, the app version and a data type. Each field is private and takes its
 * JSON name from its SerializedName key.
 */
package com.aldazo.data.client

import com.google.gson.annotations.SerializedName

data class ClientData(
    @SerializedName("applications") private val appsList: List<ClientAppData>,
    @SerializedName("uuid") private val uuid: String,
    @SerializedName("gaid") private val gaid: String,
    @SerializedName("idfv") private val idfv: String,
    @SerializedName("package") private val packageName: String,
    @SerializedName("app_version") private val appVersion: String,
    @SerializedName("data_type") private val dataType: String,
    @SerializedName("acid") private val acid: String
)

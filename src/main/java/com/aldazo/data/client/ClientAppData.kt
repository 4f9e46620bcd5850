/*
 * Gson model for one app entry inside ClientData. Every field is private, and the install time is
 * a String rather than a number.
 */
package com.aldazo.data.client

import com.google.gson.annotations.SerializedName

data class ClientAppData(
    @SerializedName("app_name") private val name: String,
    @SerializedName("package_name") private val packageName: String,
    @SerializedName("first_install_time") private val firstInstallTime: String,
    @SerializedName("category") private val category: Int,
    @SerializedName("category_title") private val categoryTitle: String,
    @SerializedName("flags") private val flags: Int
)

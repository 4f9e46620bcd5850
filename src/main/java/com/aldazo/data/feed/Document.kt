/*
 * Models one feed item read from JSON with Gson. Each property is tied to its JSON key by
 * @SerializedName, so Kotlin names can be changed without altering the mapping; for example,
 * categoriesEn still reads "categories_en". Every property is a mutable var, and each one is
 * either nullable with a null default or a list that starts empty.
 */
package com.aldazo.data.feed

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. As a
 * result, keys missing from the JSON keep these defaults: null for single values and empty lists
 * for categories, categoriesEn and tags.
 */
data class Document(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("impressionImageUrl")
    var impressionImageUrl: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("clickUrl")
    var clickUrl: String? = null,
    @SerializedName("visibleUrl")
    var visibleUrl: String? = null,
    @SerializedName("originalUrl")
    var originalUrl: String? = null,
    @SerializedName("originalImageUrl")
    var originalImageUrl: String? = null,
    @SerializedName("publishedTime")
    var publishedTime: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("promoted")
    var promoted: Boolean? = null,
    @SerializedName("promotedText")
    var promotedText: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("authorLogo")
    var authorLogo: String? = null,
    @SerializedName("categories")
    var categories: ArrayList<String> = arrayListOf(),
    @SerializedName("categories_en")
    var categoriesEn: ArrayList<String> = arrayListOf(),
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf(),
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("disclosure")
    var disclosure: String? = null,
    @SerializedName("cpc")
    var cpc: Int? = null,
    @SerializedName("impressionImageUrlPixel")
    var impressionImageUrlPixel: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
)

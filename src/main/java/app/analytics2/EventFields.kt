/*
 * Builds analytics field maps one key at a time. putField is the shared writer, and each with*
 * helper fixes the key it passes. String.withExtras turns an intent URI string back into a map of
 * its extras.
 */
package app.analytics2

import android.content.Intent

/**
 * Puts one key into fields, or into a new map when none is given, and returns that map.
 */
fun putField(key: String, value: String, fields: MutableMap<String, in String>?): MutableMap<String, in String> {
    // The new map's value type is Any?, so later callers can add values that are not strings.
    val map: MutableMap<String, in String> = fields ?: mutableMapOf<String, Any?>()
    // Replaces any earlier value stored under key.
    map[key] = value
    return map
}

fun withCallback(callback: String, fields: MutableMap<String, in String>? = null) = putField("callback", callback, fields)

fun withErrorDescription(description: String, fields: MutableMap<String, in String>? = null) =
    putField("error_description", description, fields)

fun withStartDurationMs(durationMs: String, fields: MutableMap<String, in String>? = null) =
    putField("start_duration_ms", durationMs, fields)

fun withVerboseMessage(message: String, fields: MutableMap<String, in String>? = null) =
    putField("verbose_message", message, fields)

/**
 * The extras of an intent URI string (as Intent.toUri(0) writes them), each value as text.
 */
fun String.withExtras(): MutableMap<String, Any?> {
    // Intent.parseUri throws URISyntaxException on malformed text, and this function does not
    // catch it.
    val extras = Intent.parseUri(this, 0).extras
    // A URI with no extras gives an empty map. An extra whose value is null maps to null, not to
    // "null".
    return extras?.keySet().orEmpty().associateWith { extras?.get(it)?.toString() }.toMutableMap()
}

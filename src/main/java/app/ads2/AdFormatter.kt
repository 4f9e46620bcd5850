/*
 * Builds a one-line description of a MaxAd by collecting a fixed set of its properties into an
 * ordered map and joining them as key=value pairs.
 */
package app.ads2

import com.applovin.mediation.MaxAd

/**
 * Converts [MaxAd] to human-readable text.
 */
fun MaxAd.describeAd(): String {
    // LinkedHashMap keeps insertion order, so the output fields follow the order of the
    // assignments below.
    val values = LinkedHashMap<String, Any?>()
    values["format"] = format
    values["size"] = size
    values["adUnitId"] = adUnitId
    values["networkName"] = networkName
    values["networkPlacement"] = networkPlacement
    values["placement"] = placement
    values["waterfall"] = waterfall
    values["requestLatencyMs"] = requestLatencyMillis
    values["creativeId"] = creativeId
    values["revenue"] = revenue
    values["dspId"] = dspId
    values["dspName"] = dspName
    return values.toList().joinToString(", ") { "${it.first}=${it.second}" }
}

/*
 * Named wrappers over putField that each put one fixed key, so an event's fields can be built by
 * nesting calls, e.g. withClickId("c1", newEventFields("p")) gives {launched_app=p, click_id=c1}.
 */
package analytics

import app.analytics2.putField

/**
 * Passes null, so every call starts a new map that holds only launched_app.
 */
fun newEventFields(launchedApp: String) = putField("launched_app", launchedApp, null)

/**
 * If fields already has click_id, putField overwrites that value rather than adding a second
 * entry.
 */
fun withClickId(clickId: String, fields: MutableMap<String, in String>? = null) = putField("click_id", clickId, fields)

fun withClickAction(action: String, fields: MutableMap<String, in String>? = null) = putField("click_action", action, fields)

fun withGeoApprovalStatus(status: String, fields: MutableMap<String, in String>? = null) =
    putField("geo_approval_status", status, fields)

fun withIntentUriString(uri: String, fields: MutableMap<String, in String>? = null) =
    putField("intent_uri_string", uri, fields)

fun withLocationPermissionAccuracy(accuracy: String, fields: MutableMap<String, in String>? = null) =
    putField("location_permission_accuracy", accuracy, fields)

fun withOnboardingConfig(config: String, fields: MutableMap<String, in String>? = null) =
    putField("onboarding_config", config, fields)

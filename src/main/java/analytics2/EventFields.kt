/*
 * More one-key wrappers over putField for error and message fields. Apart from withAdInstanceId,
 * each helper writes into the caller's map and returns that same map, so one map can collect
 * several fields. For example, withErrorCode("E1", withMessage("m")) yields {message=m,
 * error_code=E1}.
 */
package analytics2

import app.analytics2.putField

/**
 * Unlike the other helpers, this copies the given fields before putting the id.
 */
fun withAdInstanceId(id: String, fields: Map<String, Any?>? = null) =
    putField("ad_instance_id", id, fields.orEmpty().toMutableMap())

/**
 * When fields is null, this returns a new map that holds only error_code.
 */
fun withErrorCode(code: String, fields: MutableMap<String, in String>? = null) = putField("error_code", code, fields)

fun withEventName(name: String, fields: MutableMap<String, in String>? = null) = putField("event_name", name, fields)

fun withExceptionMessage(message: String, fields: MutableMap<String, in String>? = null) =
    putField("exception_message", message, fields)

fun withMaxErrorMessage(message: String, fields: MutableMap<String, in String>? = null) =
    putField("max_error_message", message, fields)

fun withMaxExtraMediationErrorCode(code: String, fields: MutableMap<String, in String>? = null) =
    putField("max_extra_mediation_error_code", code, fields)

fun withMaxExtraMediationErrorMessage(message: String, fields: MutableMap<String, in String>? = null) =
    putField("max_extra_mediation_error_message", message, fields)

/**
 * If message is written twice into one map, only the later value is kept.
 */
fun withMessage(message: String, fields: MutableMap<String, in String>? = null) = putField("message", message, fields)

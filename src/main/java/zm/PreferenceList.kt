/*
 * Wraps a list of string values, which is empty when none are given.
 */
package zm

data class PreferenceList(val values: List<String> = emptyList())

/*
 * Fixed preference key strings; callers read each one through key.
 */
package app.prefs

enum class PrivacyKey(val key: String) {
    PRIVACY_STRING("IABUSPrivacy_String"),
    SAVED_PRIVACY_STRING("saved_privacy_string"),
}

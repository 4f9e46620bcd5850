/*
 * Reads and writes values in the app's default SharedPreferences, each addressed by a PrivacyKey's
 * key string. Each write opens an editor and commits it with apply, so it persists asynchronously.
 * Lists are stored as Gson JSON strings and read back through PreferenceListTypeToken. The privacy
 * consent string is stored under two keys, and getSavedPrivacySubstring later slices the saved
 * copy.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson

import xo.ConsentStatus

import zm.PreferenceList

open class PreferenceStore(app: Application) {
    var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);

    // Builds the privacy string from the version and the consent codes and stores it under both privacy keys.
    fun savePrivacyConsent(
            privacyStringVersion: Int = 1,
            noticeGiven: ConsentStatus = ConsentStatus.YES,
            optedOut: ConsentStatus,
            lspaCovered: ConsentStatus) {
        // Parts are joined with no separator, so later readers can only pick them out by position.
        val privacyString = "${privacyStringVersion}${noticeGiven.code}${optedOut.code}${lspaCovered.code}";
        setStringPreference(PrivacyKey.PRIVACY_STRING, privacyString);
        setStringPreference(PrivacyKey.SAVED_PRIVACY_STRING, privacyString);
    }
    
    fun getIntPreference(preferenceKey: PrivacyKey): Int {
        // An unset key reads as 0.
        return preferences.getInt(preferenceKey.key, 0);
    }

    fun getSavedPrivacySubstring(startIndex: Int, endIndex: Int): String {
        val savedStringPreference = getStringPreference(PrivacyKey.SAVED_PRIVACY_STRING)
        var savedStringSubstring = "";
        // An unset saved string gives an empty result, while a saved string shorter than endIndex
        // makes substring throw.
        if (savedStringPreference.isNotEmpty()) {
           savedStringSubstring = savedStringPreference.substring(startIndex, endIndex);

        }
        return savedStringSubstring;
    }

    fun setIntPreference(preferenceKey: PrivacyKey, intValue: Int) {
        var editor = preferences.edit();
        editor.putInt(preferenceKey.key, intValue);
        editor.apply();
    }

    fun setStringPreference(preferenceKey: PrivacyKey, stringValue: String) {
        var editor = preferences.edit();
        editor.putString(preferenceKey.key, stringValue);
        editor.apply();
    }

    fun setListPreference(key: PrivacyKey, list: PreferenceList) {
        val listStringVersion = Gson().toJson(list)
        setStringPreference(key, listStringVersion)
    }

    fun getStringPreference(preferenceKey: PrivacyKey): String {
        // A missing key and a null stored value both come back as the empty string.
        return preferences.getString(preferenceKey.key, "") ?: "";
    }

    fun getListPreference(key: PrivacyKey): PreferenceList? {
        try {
            val listStringVersion = getStringPreference(key);
            // An unset key gives null, because Gson returns null for empty input; malformed JSON
            // throws and is turned into null below.
            return Gson().fromJson(listStringVersion, PreferenceListTypeToken().type);
        } catch (e: Exception) {
            return null;
        }
    }
}

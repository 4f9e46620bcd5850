/*
 * Checks PreferenceStore's privacy string, four characters for version, notice, opt-out and LSPA,
 * written under both privacy keys. Also checks its list preference round trip, where absent or
 * unparsable JSON reads as null.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xo.ConsentStatus
import zm.PreferenceList

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    @Test
    fun privacyStringIsVersionNoticeOptOutLspaUnderBothKeys() {
        // Nothing has been saved yet, so the substring is empty.
        assertEquals("", store.getSavedPrivacySubstring(2, 3))
        store.savePrivacyConsent(optedOut = ConsentStatus.YES, lspaCovered = ConsentStatus.NO)
        // The defaults supply version 1 and notice Y; opted out YES and LSPA NO add Y and N.
        assertEquals("1YYN", store.getStringPreference(PrivacyKey.PRIVACY_STRING))
        // Characters 2 to 3 hold the opt-out flag.
        assertEquals("Y", store.getSavedPrivacySubstring(2, 3))
        store.savePrivacyConsent(2, ConsentStatus.NO, ConsentStatus.NO, ConsentStatus.YES)
        assertEquals("2NNY", store.getStringPreference(PrivacyKey.SAVED_PRIVACY_STRING))
    }

    @Test
    fun listPreferenceRoundTripsAndMissingOrMalformedGivesNull() {
        assertNull(store.getListPreference(PrivacyKey.SAVED_PRIVACY_STRING))
        store.setListPreference(PrivacyKey.SAVED_PRIVACY_STRING, PreferenceList(listOf("a", "b")))
        assertEquals(PreferenceList(listOf("a", "b")), store.getListPreference(PrivacyKey.SAVED_PRIVACY_STRING))
        store.setStringPreference(PrivacyKey.SAVED_PRIVACY_STRING, "{\"values\":")
        assertNull(store.getListPreference(PrivacyKey.SAVED_PRIVACY_STRING))
    }
}

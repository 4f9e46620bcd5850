/*
 * Saves the CCPA opt-out choice through ConsentStore's preference.
 */
package repository

import datasource.ConsentStore

class ConsentRepository(private val consentStore: ConsentStore) {
    fun saveCcpaConsent(optedOut: Boolean) {
        consentStore.ccpaOptedOut = optedOut
    }
}

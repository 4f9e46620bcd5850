/*
 * Reports consent-management callbacks to analytics: every override ignores its payload and calls
 * logEvent with a fixed name, so all callbacks are logged under the single "cmp_callback" event
 * and differ only by that name.
 */
package app.ads2

import app.analytics2.Analytics
import app.analytics2.withCallback
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

/**
 * Implementation of [ChoiceCmpCallback] that logs each callback to analytics.
 */
class ConsentCallback : ChoiceCmpCallback {

    /**
     * The consent string is not logged; only the fact that the callback fired is recorded.
     */
    override fun onCCPAConsentGiven(consentString: String) {
        logEvent("ccpa_consent_given")
    }

    /**
     * The details in ChoiceError are dropped; only the fact of an error reaches analytics.
     */
    override fun onCmpError(error: ChoiceError) {
        logEvent("cmp_error")
    }

    override fun onCmpLoaded(info: PingReturn) {
        logEvent("cmp_loaded")
    }

    override fun onCmpUIShown(info: PingReturn) {
        logEvent("cmp_ui_shown")
    }

    override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {
        logEvent("google_consent_change")
    }

    override fun onGoogleVendorConsentGiven(acData: ACData) {
        logEvent("google_consent_given")
    }

    override fun onIABVendorConsentGiven(tcData: TCData) {
        logEvent("iab_consent_given")
    }

    override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {
        logEvent("noniab_consent_given")
    }

    /**
     * Logs event with custom name.
     */
    fun logEvent(customName: String) {
        // The custom name goes through withCallback to form the event's extra data.
        Analytics.logEvent("cmp_callback", withCallback(customName))
    }
}

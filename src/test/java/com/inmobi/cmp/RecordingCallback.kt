/*
 * Implements the CMP callback for tests by appending one string per event: "shown", "ccpa:" plus
 * the consent string, or "error:" plus the error.
 */
package com.inmobi.cmp

import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

/** Keeps what the consent screens hand the app's callback. */
class RecordingCallback : ChoiceCmpCallback {
    val calls = mutableListOf<String>()
    override fun onCCPAConsentGiven(consentString: String) { calls += "ccpa:$consentString" }
    override fun onCmpError(error: ChoiceError) { calls += "error:$error" }
    /**
     * Load and vendor callbacks record nothing, so only the three event kinds appear in calls.
     */
    override fun onCmpLoaded(info: PingReturn) {}
    override fun onCmpUIShown(info: PingReturn) { calls += "shown" }
    override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {}
    override fun onGoogleVendorConsentGiven(acData: ACData) {}
    override fun onIABVendorConsentGiven(tcData: TCData) {}
    override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {}
}

// Stand-in for the Elnezo (Cuebiq) location SDK, which no registry serves: only the consent call the app makes.
package com.elnezo.cuebiqsdk

import android.util.Log

object ElnezoSDK {
    enum class RegulationConsentFlow { CONSENT_NOTICE }

    fun userUpdatedConsentGranting(granted: Boolean, flow: RegulationConsentFlow, consentText: String) {
        Log.i("ElnezoSDK", "consent granted=$granted flow=$flow text=$consentText")
    }
}

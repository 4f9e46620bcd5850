// Stand-in for InMobi Choice CMP's callback interface (com.inmobi.cmp.ChoiceCmpCallback).
package com.inmobi.cmp

import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

interface ChoiceCmpCallback {
    fun onCCPAConsentGiven(consentString: String)
    fun onCmpError(error: ChoiceError)
    fun onCmpLoaded(info: PingReturn)
    fun onCmpUIShown(info: PingReturn)
    fun onGoogleBasicConsentChange(consents: GoogleBasicConsents)
    fun onGoogleVendorConsentGiven(acData: ACData)
    fun onIABVendorConsentGiven(tcData: TCData)
    fun onNonIABVendorConsentGiven(nonIABData: NonIABData)
}

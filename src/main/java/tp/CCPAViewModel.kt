/*
 * Supplies the CCPA dialog's texts, falling back to an empty CcpaConfig when consentConfig is
 * null, so every text is then an empty string.
 */
package tp

import app.prefs.PreferenceStore
import com.inmobi.cmp.ChoiceCmpCallback
import portal.CcpaConfig
import repository.ConsentRepository
import viewmodel.BaseViewModel

/** The CCPA dialog's texts and links (from the portal's CCPA settings) and where its choice goes. */
class CCPAViewModel(
    val preferenceStore: PreferenceStore,
    val consentRepository: ConsentRepository,
    val consentConfig: CcpaConfig?,
    val cmpCallback: ChoiceCmpCallback?,
) : BaseViewModel() {
    val consentInfo = consentConfig ?: CcpaConfig()
    val titleInfo = consentInfo.titleInfo

    fun content() = consentInfo.details.content
    fun deleteDataText() = consentInfo.details.deleteDataText
    fun accessDataText() = consentInfo.details.accessDataText
    fun privacyPolicyText() = consentInfo.details.privacyPolicyText
    /**
     * Links show if any link text is non-empty; with only a privacy policy text set, this is true.
     */
    fun showLinks() = deleteDataText().isNotEmpty() || accessDataText().isNotEmpty() || privacyPolicyText().isNotEmpty()
}

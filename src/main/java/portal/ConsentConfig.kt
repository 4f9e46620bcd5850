/*
 * Every field has a default, so an empty ConsentConfig() is a complete value, as Dependencies
 * starts with.
 */
package portal

import vendors.VendorEntry

/** The publisher's CMP settings from the consent portal (JSON). */
class ConsentConfig(
    val coreConfig: CoreConfig = CoreConfig(),
    val purposeConfig: PurposeConfig = PurposeConfig(),
    val ccpaConfig: CcpaConfig? = null,
)

class CoreConfig(
    val isGdpr: Boolean = false,
    val gvlVersion: Int? = null,
    val privacyPolicyUrl: String = "",
    val policy: VendorEntry? = null,
) {
    /**
     * Returns policy as is, null included.
     */
    fun policyConfig(): VendorEntry? = policy
}

class PurposeConfig(val settings: List<PurposeSetting> = emptyList())

class PurposeSetting(val purposeIds: List<Int> = emptyList())

/**
 * A null ccpaConfig means no CCPA settings; CCPAViewModel then uses this class's empty defaults.
 */
class CcpaConfig(
    val titleInfo: TitleInfo = TitleInfo(),
    val details: CcpaDetails = CcpaDetails(),
)

class TitleInfo(val title: String = "", val description: String = "")

/**
 * Link URLs are nullable while texts default to empty strings.
 */
class CcpaDetails(
    val content: String = "",
    val footer: String = "",
    val deleteDataText: String = "",
    val deleteDataUrl: String? = null,
    val accessDataText: String = "",
    val accessDataUrl: String? = null,
    val privacyPolicyText: String = "",
    val privacyPolicyUrl: String? = null,
    val consentValue: String = "",
)

/*
 * Holds the TCF state: vendorList stays null until set, and each ConsentVector keeps which ids may
 * be shown apart from the choices made.
 */
package tcf

/** The TCF consent state: the vendor list and the purpose and special-feature consents. */
class TcModel(
    var vendorList: VendorList? = null,
    val purposeConsents: ConsentVector = ConsentVector(),
    val specialFeatureConsents: ConsentVector = ConsentVector(),
)

class VendorList(
    val purposes: Map<String, GvlItem> = emptyMap(),
    val specialFeatures: Map<String, GvlItem> = emptyMap(),
    val vendors: Map<String, Vendor> = emptyMap(),
    val publisherRestrictions: Map<String, PublisherRestriction> = emptyMap(),
)

/**
 * Equality is by id alone, as a data class.
 */
data class GvlItem(val id: Int = 0)

class Vendor(
    val deletedDate: String? = null,
    val purposeIds: List<Int> = emptyList(),
    val featureIds: List<Int> = emptyList(),
    val specialFeatureIds: List<Int> = emptyList(),
)

class PublisherRestriction(
    val purposeIds: List<Int> = emptyList(),
    val specialFeatureIds: List<Int> = emptyList(),
)

/** Ids that may be shown, and the consent given for each id (none yet: no entry). */
class ConsentVector(
    val allowedIds: MutableSet<Int> = mutableSetOf(),
    val consents: MutableMap<Int, Boolean> = mutableMapOf(),
) {
    fun isAllowed(id: Int) = id in allowedIds

    /**
     * Null means no choice yet: with consents {1: true}, getConsent(1) is true and getConsent(2)
     * is null; isAllowed looks only at allowedIds.
     */
    fun getConsent(id: Int): Boolean? = consents[id]
}

/*
 * Builds consent list items for one settings id from the TcModel vendor list: purposes and special
 * features that the model allows and that the publisher restriction for that id lists, each tagged
 * with a vendor count. Items whose count is zero are dropped. getConsentItems puts purposes before
 * special features, and getConsentStates reduces the same items to their distinct non-null states.
 * Every call recomputes from the current tcModel and translation, with nothing cached.
 */
package app.consent

import androidx.lifecycle.ViewModel
import consentitems.ConsentItem
import consentitems.ConsentItemType
import portal.ConsentConfig
import tcf.TcModel
import repository.TranslationsRepository

class ConsentItemsViewModel(
    val tcModel: TcModel,
    val portalConfig: ConsentConfig,
    val translationsTextRepository: TranslationsRepository,
) : ViewModel() {

    fun getConsentItems(settingsId: Int): List<ConsentItem> {
        return buildList {
            addAll(getPurposeItems(settingsId))
            addAll(getSpecialFeatureItems(settingsId))
        }
    }

    /**
     * The result holds at most two values: {true} when every item with a state is consented, and
     * empty when there are no items or every state is null.
     */
    fun getConsentStates(settingsId: Int): Set<Boolean> {
        return buildSet {
            addAll(getPurposeItems(settingsId))
            addAll(getSpecialFeatureItems(settingsId))
        }.mapNotNullTo(mutableSetOf()) { it.state }
    }

    fun getPurposeItems(settingsId: Int): List<ConsentItem> {
        return buildList {
            // A missing vendor list or purpose map yields an empty list. The restriction is looked
            // up by the id as text (5 becomes "5"), and a missing entry or a null purposeIds
            // excludes the purpose.
            tcModel.vendorList?.purposes?.let { purposes ->
                purposes.asSequence()
                    .filter { tcModel.purposeConsents.isAllowed(it.value.id) }
                    .filter { tcModel.vendorList?.publisherRestrictions?.get(settingsId.toString())?.purposeIds?.contains(it.value.id) ?: false }
                    .forEach { purpose ->
                        val purposeId = purpose.value.id
                        // Non-deleted vendors using the purpose plus portal settings that list it
                        val count =
                            tcModel.vendorList?.vendors.orEmpty().filterValues { it.deletedDate == null }.map { it.value.purposeIds.count { it == purposeId } }.sum() +
                                    portalConfig.purposeConfig.settings.map { it.purposeIds.count { it == purposeId } }.sum()
                        // Occurrences are counted, not distinct vendors: two live vendors listing
                        // purpose 3 plus one portal setting listing it give 3, and a zero total
                        // skips the purpose.
                        if (count > 0) {
                            add(
                                ConsentItem(
                                    item = purpose.value,
                                    state = tcModel.purposeConsents.getConsent(purpose.value.id),
                                    type = ConsentItemType.PURPOSE,
                                    parentName = translationsTextRepository.current().title,
                                    vendorCount = count,
                                ),
                            )
                        }
                    }
            }
        }
    }

    /**
     * Follows the same filtering as getPurposeItems, but the count comes from vendors alone and
     * adds no portal settings.
     */
    fun getSpecialFeatureItems(settingsId: Int): List<ConsentItem> {
        return buildList {
            tcModel.vendorList?.specialFeatures?.let { features ->
                features.asSequence()
                    .filter { tcModel.specialFeatureConsents.isAllowed(it.value.id) }
                    .filter { tcModel.vendorList?.publisherRestrictions?.get(settingsId.toString())?.specialFeatureIds?.contains(it.value.id) ?: false }
                    .forEach { feature ->
                        val featureId = feature.value.id
                        val count = tcModel.vendorList?.vendors.orEmpty().filterValues { it.deletedDate == null }
                            .map { it.value.specialFeatureIds.count { it == featureId } }
                            .sum()
                        // For example, one non-deleted vendor listing feature 1 gives a count of
                        // 1, and a feature used only by deleted vendors is left out.
                        if (count > 0) {
                            add(
                                ConsentItem(
                                    item = feature.value,
                                    state = tcModel.specialFeatureConsents.getConsent(feature.value.id),
                                    type = ConsentItemType.SPECIAL_FEATURE,
                                    parentName = translationsTextRepository.current().title,
                                    vendorCount = count,
                                ),
                            )
                        }
                    }
            }
        }
    }
}

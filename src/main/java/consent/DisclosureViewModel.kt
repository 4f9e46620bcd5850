/*
 * ViewModel that holds the consent model and the disclosure and translation repositories, plus a
 * mutable item list and a fixed size for each consent item type.
 */
package consent

import androidx.lifecycle.ViewModel
import tcf.TcModel
import consentitems.ConsentItemType
import repository.DisclosureRepository
import repository.TranslationsRepository

class DisclosureViewModel(
    val tcModel: TcModel,
    val disclosureRepository: DisclosureRepository,
    val translationsTextRepository: TranslationsRepository
) : ViewModel() {

    val items = mutableListOf<Any>()

    /**
     * Special features give 2, purposes 10, and any other type 8.
     */
    fun getSwitchItemSize(switchItemType: ConsentItemType): Int {
        // The else branch covers every other ConsentItemType value, so any type other than the two
        // listed gets 8.
        return when(switchItemType) {
            ConsentItemType.SPECIAL_FEATURE -> 2
            ConsentItemType.PURPOSE -> 10
            else -> 8
        }
    }
}

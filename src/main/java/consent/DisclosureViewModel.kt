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
     * The result is keyed on ordinal, so reordering ConsentItemType constants changes it. Ordinal
     * 1 gives 2, ordinal 2 gives 10, and any other gives 8.
     */
    fun getSwitchItemSize(switchItemType: ConsentItemType): Int {
        return when(switchItemType.ordinal) {
            1 -> 2
            2 -> 10
            else -> 8
        }
    }
}

/*
 * Builds a DisclosureViewModel from the shared Dependencies. The disclosure repository is created
 * on first use and kept there, so later view models reuse it.
 */
package consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.Dependencies
import helper.DisclosureHelper
import repository.DisclosureRepositoryImpl

class DisclosureViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val tcModel = Dependencies.tcModel()
        if (Dependencies.disclosureRepository == null) {
            Dependencies.disclosureRepository = DisclosureRepositoryImpl(Dependencies.consentApi(), Dependencies.consentStore(), DisclosureHelper())
        }
        // A DisclosureViewModel is built whatever modelClass is requested, and it is cast to T.
        return DisclosureViewModel(tcModel, Dependencies.disclosureRepository!!, Dependencies.translationsRepository()) as T
    }
}

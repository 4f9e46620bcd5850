package consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import datasource.ConsentApi
import datasource.ConsentStore
import di.Dependencies
import helper.DisclosureHelper
import repository.DisclosureRepository
import repository.DisclosureRepositoryImpl
import repository.TranslationsRepository

class DisclosureViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val tcModel = Dependencies.tcModel()
        // The repository is built once and cached in Dependencies, so every view model from this
        // factory shares that instance.
        if (Dependencies.disclosureRepository_ == null) {
            val consentApi: ConsentApi = Dependencies.consentApi()
            val consentStore: ConsentStore = Dependencies.consentStore()
                val helper = DisclosureHelper()
            Dependencies.disclosureRepository_ = DisclosureRepositoryImpl(consentApi, consentStore, helper)
        }
        val disclosureRepository: DisclosureRepository = Dependencies.disclosureRepository_!!
        val translationsRepository: TranslationsRepository = Dependencies.translationsRepository()
        // This is an unchecked cast: a DisclosureViewModel is returned whatever modelClass asks
        // for.
        return DisclosureViewModel(tcModel, disclosureRepository, translationsRepository) as T
    }
}

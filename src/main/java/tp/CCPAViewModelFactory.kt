/*
 * Supplies a ViewModelProvider with a CCPAViewModel built from the shared preference store, the
 * consent repository, the portal's CCPA config and the CMP callback; the requested class is never
 * consulted.
 */
package tp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.inmobi.cmp.ChoiceCmp
import di.Dependencies

class CCPAViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CCPAViewModel(
            Dependencies.preferenceStore(),
            Dependencies.consentRepository(),
            Dependencies.portalConfig.ccpaConfig,
            ChoiceCmp.callback
        ) as T
    }
}

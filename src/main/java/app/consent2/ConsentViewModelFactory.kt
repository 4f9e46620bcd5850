/*
 * Builds the consent view model from the Dependencies object and the global Google vendor list.
 * The GDPR flag, the policy config and the GVL version all come from the portal config's core
 * config. modelClass is not consulted, and the result is cast to T.
 */
package app.consent2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.inmobi.cmp.ChoiceCmp
import di.Dependencies

class ConsentViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        Dependencies.run {
            return ConsentViewModel(
                tcModel(),
                portalConfig(),
                ChoiceCmp.googleVendorList,
                portalConfig().coreConfig.policyConfig(),
                portalConfigRepository(),
                consentRepository(),
                portalConfig().coreConfig.isGdpr,
                screenProvider().initScreen(),
                portalConfig().coreConfig.gvlVersion,
                gbcPurposeResponse()
            ) as T
        }
    }
}

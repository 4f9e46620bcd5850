/*
 * Gives ViewModelProvider a ConsentItemsViewModel built with the consent data held in
 * Dependencies.
 */
package app.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.Dependencies

class ConsentItemsViewModelFactory : ViewModelProvider.Factory {
    /**
     * Always builds a ConsentItemsViewModel from the shared Dependencies; modelClass is not
     * consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for any other ViewModel type fails with
        // ClassCastException at the caller.
        return ConsentItemsViewModel(
            Dependencies.tcModel,
            Dependencies.portalConfig,
            Dependencies.translations,
        ) as T
    }
}

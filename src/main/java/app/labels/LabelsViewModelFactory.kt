/*
 * Builds a LabelsViewModel for any requested class, taking Labels from the dependency component.
 */
package app.labels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.Dependencies

class LabelsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LabelsViewModel(Dependencies.component().labels()) as T
    }
}

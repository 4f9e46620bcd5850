/*
 * Creates a StartupViewModel lazily, once per process, so every caller shares its state.
 */
package viewmodels

import app.launcher.StartupViewModel

object AppViewModels {
    private val startup by lazy { StartupViewModel() }

    /** The one StartupViewModel of the process: the start fetches with it, onboarding observes it. */
    fun startupViewModel() = startup
}

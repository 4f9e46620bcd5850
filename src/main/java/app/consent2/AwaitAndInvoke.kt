/*
 * Fetches the portal config through the view model's repository, then hands it to the callback.
 */
package app.consent2

import portal.ConsentConfig

class AwaitAndInvoke(
    private val callback: (ConsentConfig) -> Unit,
    private val viewModel: ConsentViewModel
) {
    suspend fun run() {
        callback(
            viewModel.portalConfigRepository.fetchPortalConfig()
        )
    }
}

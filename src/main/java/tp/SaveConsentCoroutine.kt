/*
 * Runs as a suspend block on a coroutine scope and hands the opted-out flag to the view model's
 * consent repository, which does the saving.
 */
package tp

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The background save of the CCPA choice (a checked box means opted out). */
class SaveConsentCoroutine(
    private val viewModel: CCPAViewModel,
    private val optedOut: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.consentRepository.saveCcpaConsent(optedOut)
    }
}

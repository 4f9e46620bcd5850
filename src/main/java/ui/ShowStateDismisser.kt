/*
 * Closes its popup by setting the shared visibility state to false.
 */
package ui

import androidx.compose.runtime.MutableState

class ShowStateDismisser(val showState: MutableState<Boolean>) : Dismisser {
    override fun dismiss() {
        showState.value = false
    }
}

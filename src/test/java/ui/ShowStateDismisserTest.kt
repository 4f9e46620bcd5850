/*
 * Checks that dismissing through ShowStateDismisser sets its show state to false.
 */
package ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowStateDismisserTest {
    @Test
    fun dismissClosesTheMenu() {
        val showState = mutableStateOf(true)
        val dismisser: Dismisser = ShowStateDismisser(showState)
        dismisser.dismiss()
        assertFalse(showState.value)
    }
}

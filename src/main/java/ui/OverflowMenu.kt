package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import controls.ClickableIcon

/**
 * A button which opens a [DropdownMenu] when pressed.
 * @param block The content of the popup, given a [Dismisser] that closes it.
 */
@Composable
fun OverflowMenu(
    block: @Composable Dismisser.() -> Unit,
) {
    val showState = remember { mutableStateOf(false) }
    // Remembered so the Dismisser given to block stays the same object across recompositions and
    // clears the same state the icon sets.
    val dismisser = remember { ShowStateDismisser(showState) }

    Box {
        ClickableIcon(
            Icons.Rounded.MoreVert,
            { showState.value = true },
        )
        // Shown while showState is true; an outside tap or back press clears it. The offset moves
        // the popup 8dp right and 32dp up.
        DropdownMenu(
            expanded = showState.value,
            onDismissRequest = { showState.value = false },
            offset = DpOffset(8.dp, (-32).dp),
            content = { dismisser.block() }
        )
    }
}

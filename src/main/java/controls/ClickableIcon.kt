/*
 * Wraps the icon in an IconButton that runs onClick; with a null content description,
 * accessibility services get no label from the icon.
 */
package controls

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button that calls [onClick] when pressed. */
@Composable
fun ClickableIcon(imageVector: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector, contentDescription = null)
    }
}

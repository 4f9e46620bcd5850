/*
 * Converts a ComponentKey to text and back; toComponentKey returns null for any part it cannot
 * parse.
 */
package app.converters

import android.content.ComponentName
import android.os.UserHandle
import com.android.launcher3.util.ComponentKey

/** Stores a ComponentKey as its text, "package/class#userId". */
class Converters {
    fun fromComponentKey(key: ComponentKey?): String? = key?.toString()

    fun toComponentKey(value: String?): ComponentKey? {
        // Splits at the last #, so a # inside the component part stays with the component.
        val sep = value?.lastIndexOf('#') ?: return null
        if (sep < 0) return null
        val component = ComponentName.unflattenFromString(value.substring(0, sep)) ?: return null
        // A missing or non-numeric id after # gives null.
        val userId = value.substring(sep + 1).toIntOrNull() ?: return null
        // The user id becomes the first uid of that user's range, e.g. 10 becomes 1000000, which
        // getUserHandleForUid maps back to user 10.
        return ComponentKey(component, UserHandle.getUserHandleForUid(userId * PER_USER_RANGE))
    }

    private companion object {
        /** Uids of one user span this range (android.os.UserHandle.PER_USER_RANGE). */
        const val PER_USER_RANGE = 100000
    }
}

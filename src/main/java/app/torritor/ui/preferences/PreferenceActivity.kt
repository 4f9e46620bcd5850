package app.torritor.ui.preferences

import android.app.Activity

/** The launcher's settings screen, opened when the launcher's own item is tapped. */
class PreferenceActivity : Activity()

/*
 * Lets AdManager drive every ad format the same way: load, bind to an activity, show and destroy.
 */
package app.ads2

import android.app.Activity

/** One ad format behind the calls AdManager makes. */
interface AdWrapper {
    val isReady: Boolean
    fun loadAd()
    fun attachActivity(activity: Activity)
    fun show()
    fun destroy()
}

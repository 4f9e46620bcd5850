/*
 * Logged at debug level, tagged with the host activity's simple class name; page 2 logs
 * "onboarding page selected:2".
 */
package onboarding

import android.app.Activity
import android.util.Log
import androidx.viewpager2.widget.ViewPager2

/** Logs each onboarding page the pager shows. */
class PageChangeCallback(private val activity: Activity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        Log.d(activity.javaClass.simpleName, "onboarding page selected:$position")
    }
}

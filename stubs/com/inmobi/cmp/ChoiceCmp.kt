// Stand-in for InMobi Choice CMP's entry point (com.inmobi.cmp.ChoiceCmp, not served): keeps
// what startChoice is given and shows the project's consent screen over an activity.
package com.inmobi.cmp

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import ccpa.CCPAPrivacyFragment
import com.inmobi.cmp.model.PingReturn
import model.GoogleVendorList

object ChoiceCmp {
    lateinit var application: Application
    var packageId = ""
    var pCode = ""
    var callback: ChoiceCmpCallback? = null
    var googleVendorList = GoogleVendorList()

    fun startChoice(app: Application, packageId: String, pCode: String, callback: ChoiceCmpCallback) {
        application = app
        this.packageId = packageId
        this.pCode = pCode
        this.callback = callback
    }

    fun forceDisplayUI(activity: Activity) {
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        if (fragmentManager.isStateSaved) return
        CCPAPrivacyFragment().show(fragmentManager, CCPAPrivacyFragment.TAG)
        callback?.onCmpUIShown(PingReturn())
    }
}

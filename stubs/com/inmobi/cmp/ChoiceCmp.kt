// Stand-in for InMobi Choice CMP's entry point (com.inmobi.cmp.ChoiceCmp, not served): keeps
// what startChoice is given, loads the portal config the consent screens read, and opens its
// consent screen (ConsentActivity) over any activity.
package com.inmobi.cmp

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.consent2.AwaitAndInvoke
import app.consent2.ConsentViewModel
import app.consent2.ConsentViewModelFactory
import com.inmobi.cmp.model.PingReturn
import di.Dependencies
import do_.CoroutineScopeProvider
import do_.DispatcherProvider
import do_.startJob
import model.GoogleVendorList

object ChoiceCmp {
    lateinit var application: Application
    var packageId = ""
    var pCode = ""
    var callback: ChoiceCmpCallback? = null
    var googleVendorList = GoogleVendorList()

    /** A failed config load leaves the config the screens had. */
    fun startChoice(app: Application, packageId: String, pCode: String, callback: ChoiceCmpCallback) {
        application = app
        this.packageId = packageId
        this.pCode = pCode
        this.callback = callback
        // No callback method is called once the config loads here, so onCmpLoaded and onCmpError
        // never fire, while the InMobi CMP reports loading through them.
        CoroutineScopeProvider.scope.startJob(DispatcherProvider.io()) {
            val viewModel = ConsentViewModelFactory().create(ConsentViewModel::class.java)
            runCatching { AwaitAndInvoke({ Dependencies.portalConfig = it }, viewModel).run() }
        }
    }

    fun forceDisplayUI(activity: Activity) {
        activity.startActivity(Intent(activity, ConsentActivity::class.java))
        callback?.onCmpUIShown(PingReturn())
    }
}

/*
 * Starts the InMobi consent screen once per install and opens the Unity player activity.
 * showConsent starts the CMP, then after ten seconds marks it as shown and forces its UI onto the
 * activity that SessionManager reports as current. The flag saved in shared preferences stops
 * later calls.
 */
package app.torritor.analytics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.preference.PreferenceManager
import app.ads.AppLovinAds
import app.ads2.ConsentCallback
import com.android.launcher3.R
import com.inmobi.cmp.ChoiceCmp
import com.unity3d.player.UnityPlayerActivity

object ConsentManager {

    fun showConsent(application: Application?) {
        if (application == null)
            return
        val inMobiPcode = application.getString(R.string.inmobi_cmp_pcode)
        // A blank publisher code in resources turns the whole consent flow off.
        if (inMobiPcode.isNullOrBlank())
            return
        val sp = PreferenceManager.getDefaultSharedPreferences(application)
        if (sp.contains("cmp_showed_sp") && sp.getBoolean("cmp_showed_sp", false))
            return
        ChoiceCmp.startChoice(application, "com.example.app", inMobiPcode, ConsentCallback())
        // The flag is saved only when this delayed task runs, so a second call within those 10000
        // ms starts the CMP again.
        Handler(Looper.getMainLooper()).postDelayed({
            sp.edit().putBoolean("cmp_showed_sp", true).apply()
            forceShowConsent(SessionManager.getCurrentActivity())
        }, 10000)
    }

    fun forceShowConsent(activity: Activity?){
        if(activity == null)
            return
        ChoiceCmp.forceDisplayUI(activity)
    }

    fun openUnityPlayer(activity: Activity) {
        // The consent check runs first, and the ad listener is then set up on this activity before
        // the player starts.
        showConsent(SessionManager.getApplication())
        AppLovinAds.initListener(activity)
        Log.d("HomeScreenApp", "Start UnityPlayerActivity")
        val intent = Intent(activity, UnityPlayerActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        activity.startActivity(intent)
    }
}

/*
 * Provides the test Application, which prepares the platform and the Adjust SDK before TorritorApp
 * starts. onCreate grants INTERNET and installs AdjustPackages as Adjust's package handler, both
 * before super.onCreate. That order means whatever the app sets up at start already sees them.
 * AdjustPackages only records the packages added to it, and its other handler methods do nothing,
 * so no package is sent.
 */
package app.torritor

import android.Manifest
import com.adjust.sdk.ActivityPackage
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import com.adjust.sdk.IPackageHandler
import com.adjust.sdk.SessionParameters
import com.adjust.sdk.network.IActivityPackageSender
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app as the host installs it (robolectric.properties names it): INTERNET is granted before
 * the start, as a phone grants it at install. Adjust's servers can't be reached here, so its
 * package queue is AdjustPackages, which keeps what Adjust adds to it.
 */
class TestTorritorApp : TorritorApp() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        AdjustFactory.setPackageHandler(AdjustPackages)
        super.onCreate()
    }
}

object AdjustPackages : IPackageHandler {
    /**
     * Shared by every test in the process, so a test that counts packages clears it first, as
     * TorritorLauncherTest does.
     */
    val added = CopyOnWriteArrayList<ActivityPackage>()

    override fun addPackage(activityPackage: ActivityPackage) {
        added.add(activityPackage)
    }

    override fun init(handler: IActivityHandler?, context: android.content.Context?, startsSending: Boolean, sender: IActivityPackageSender?) {}
    override fun sendFirstPackage() {}
    override fun pauseSending() {}
    override fun resumeSending() {}
    override fun updatePackages(sessionParameters: SessionParameters?) {}
    override fun flush() {}
    override fun teardown() {}
}

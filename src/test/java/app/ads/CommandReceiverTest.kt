package app.ads

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxFullscreenAdStandIn
import com.unity3d.player.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommandReceiverTest {
    @After
    fun tearDown() {
        MaxFullscreenAdStandIn.fill = false
    }

    /** Sends a command as the game does, lets the ad answer, and returns what Unity was sent. */
    private fun command(sender: Context, command: String): List<String> {
        // Clearing the log first makes the returned list hold only the replies to this one
        // command.
        ShadowLog.clear()
        sender.sendBroadcast(Intent("com.aldazo.unitycommands").putExtra("command", command))
        // Idling the main looper for a second lets the receiver and any posted ad callbacks run
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Stripping the receiver prefix leaves just the call, for example
        // ReceiveCallback(onAdLoaded).
        return ShadowLog.getLogsForTag("Unity").map { it.msg.removePrefix("AC_AndroidPluginCallbackReceiver.") }
    }

    @Test
    fun gameCommandsRunAdsAndAnswerUnity() {
        MaxFullscreenAdStandIn.fill = true
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // Registers the ads listener against the game activity so the broadcasts below reach it.
        AppLovinAds.initListener(game)

        assertEquals(listOf(
            """ReceiveCallbackWithParams({"a":"UpdateLauncherVersion","b":"2.2.0"})""",
            """ReceiveCallbackWithParams({"a":"UpdateAARVersion","b":"3.2.5.5"})""",
            """ReceiveCallbackWithParams({"a":"UpdateAppVersion","b":"2.2.0"})""",
        ), command(game, "get_launcher_version"))

        assertEquals(listOf("ReceiveCallback(onAdLoaded)"), command(game, "load_rewarded_ad"))
        // Showing sends nothing to Unity: the log read below was cleared by this command and holds
        // only the reward and hide callbacks that closing the ad produces.
        command(game, "show_rewarded_ad")
        MaxFullscreenAdStandIn.closeAd()
        assertEquals(listOf("ReceiveCallback(onUserRewarded)", "ReceiveCallback(onAdHidden)"),
            ShadowLog.getLogsForTag("Unity").map { it.msg.removePrefix("AC_AndroidPluginCallbackReceiver.") })

        assertEquals(listOf("ReceiveCallback(interstitialAd.loadAd reqested)", "ReceiveCallback(onAdLoaded)"),
            command(game, "load_interstitial_ad"))
        assertEquals(listOf("ReceiveCallback(interstitialAd.isReady showing ad now)"), command(game, "show_interstitial_ad"))
        MaxFullscreenAdStandIn.closeAd()
        // Only the last entry is checked, because the log also still holds the show reply.
        assertTrue(ShadowLog.getLogsForTag("Unity").last().msg.endsWith("ReceiveCallback(onAdHidden)"))

        // A second show replaces the banner.
        val content = game.findViewById<ViewGroup>(android.R.id.content)
        // Counts the banner views that sit directly under the content view.
        fun banners() = (0 until content.childCount).count { content.getChildAt(it) is MaxAdView }
        command(game, "show_bannar_ad")
        command(game, "show_bannar_ad")
        assertEquals(1, banners())
    }

    @Test
    fun commandsAfterTheGameClosedDoNothing() {
        // The game activity is built and then fully destroyed, so no live activity remains to
        // receive commands.
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().pause().stop().destroy()
        // Clearing the static rewarded ad keeps an ad loaded by the other test from answering the
        // show command.
        RewardedAds.rewardedAd = null
        // Commands are sent from the application context, since no activity is left to send them.
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("load_rewarded_ad", "show_rewarded_ad", "show_bannar_ad")) {
            assertEquals(emptyList<String>(), command(app, name))
        }
    }
}

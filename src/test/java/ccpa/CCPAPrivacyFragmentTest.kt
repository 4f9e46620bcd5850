/*
 * Robolectric tests for the CCPA privacy dialog that the consent activity shows. Each test starts
 * the CMP with a recording callback and puts a CCPA config and colour theme into Dependencies. It
 * then forces the UI and builds the ConsentActivity from the intent the host activity started.
 * Idling the main looper attaches the dialog fragment so it can be found by tag. The tests check
 * the rendered title, the HTML list content, link visibility, theme colours, the saved privacy
 * string and what the callback receives, and that closing finishes only the consent screen.
 */
package ccpa

import android.os.Looper
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ConsentActivity
import com.inmobi.cmp.R
import com.inmobi.cmp.RecordingCallback
import datasource.ConsentStore
import di.Dependencies
import do_.CoroutineScopeProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import portal.CcpaConfig
import portal.CcpaDetails
import portal.ConsentConfig
import portal.TitleInfo
import style.ColorTheme
import wp.FeatureFlags
import y.GbcFragment

@RunWith(RobolectricTestRunner::class)
class CCPAPrivacyFragmentTest {
    /**
     * Collects callback events as strings in arrival order, so tests can compare the exact
     * sequence.
     */
    private val callback = RecordingCallback()
    /**
     * The host activity the CMP launches its screen from; every closing path must leave it
     * unfinished.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private lateinit var screen: ConsentActivity
    private lateinit var screenController: ActivityController<ConsentActivity>

    /**
     * Config and theme are placed in Dependencies before forceDisplayUI, so the screen that opens
     * reads them.
     */
    private fun open(config: CcpaConfig?, theme: ColorTheme? = null): CCPAPrivacyFragment {
        ChoiceCmp.startChoice(activity.application, "pkg", "p1", callback)
        Dependencies.portalConfig = ConsentConfig(ccpaConfig = config)
        Dependencies.colorTheme = theme
        ChoiceCmp.forceDisplayUI(activity)
        // forceDisplayUI only records a started intent on the host's shadow. Building
        // ConsentActivity from that intent gives it the same extras. nextStartedActivity consumes
        // the intent, so it can be read once.
        screenController = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        return shownDialog()
    }

    /**
     * Re-reads the activity from the controller because recreate() replaces the instance. Idling
     * runs pending fragment transactions; the cast throws if no CCPA dialog was added.
     */
    private fun shownDialog(): CCPAPrivacyFragment {
        screen = screenController.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag(CCPAPrivacyFragment.TAG) as CCPAPrivacyFragment
    }

    /** The CMP's screen closes; the activity it was shown over stays. */
    private fun assertOnlyScreenFinished() {
        assertTrue(screen.isFinishing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun showsConfiguredDialogAndConsentSavesReportsAndCloses() {
        val details = CcpaDetails(
            content = "<p>Intro</p><ol><li>One</li><li>Two</li></ol>",
            deleteDataText = "Delete", deleteDataUrl = "https://delete.example/",
            accessDataText = "Access", accessDataUrl = null,
            privacyPolicyText = "Policy", privacyPolicyUrl = "https://policy.example/",
            consentValue = "Y",
        )
        // Colours are ARGB longs. toInt keeps the low 32 bits, so 0xFF778899 becomes a negative
        // Int, and that is what the text colour assertions compare against.
        val f = open(CcpaConfig(TitleInfo("Your choices", "Close"), details), ColorTheme(textColor = 0xFF112233, linkColor = 0xFF445566, toolbarTextColor = 0xFF778899))

        assertEquals("Your choices", f.toolbarTitle!!.text.toString())
        assertEquals(0xFF778899.toInt(), f.toolbarTitle!!.currentTextColor)
        val text = f.contentText!!.text as android.text.Spanned
        // Ordered list items come out numbered "1. " and "2. ". The whole text is the failure
        // message so a mismatch shows what was rendered.
        assertTrue(text.toString(), text.contains("1. One") && text.contains("2. Two"))
        // A LeadingMarginSpan over the first character of the second item shows the list item is
        // indented, not just prefixed.
        assertTrue(text.getSpans(text.indexOf("2. Two"), text.indexOf("2. Two") + 1, LeadingMarginSpan::class.java).isNotEmpty())
        assertEquals(View.VISIBLE, f.linksContainer!!.visibility)
        // Only the link whose URL is null (access data) is GONE; links with a URL stay visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(f.deleteDataLink, f.accessDataLink, f.privacyPolicyLink).map { it!!.visibility })
        assertEquals(0xFF112233.toInt(), f.contentText!!.currentTextColor)
        assertEquals(0xFF445566.toInt(), f.privacyPolicyLink!!.currentTextColor)
        // Opening records the notice, not yet opted out.
        assertEquals("1YNY", f.viewModel.preferenceStore.getSavedPrivacySubstring(0, 4))

        f.consentCheckBox!!.isChecked = true
        f.consentButton!!.performClick()
        // "shown" comes from opening; after consent the third character of the CCPA string turns
        // from N to Y ("1YNY" to "1YYY").
        assertEquals(listOf("shown", "ccpa:1YYY"), callback.calls)
        // Joins every child job of the shared scope so the store write has finished before
        // ConsentStore is read; without it the next check could race the write.
        runBlocking { CoroutineScopeProvider.scope.coroutineContext.job.children.forEach { it.join() } }
        assertTrue(ConsentStore(activity).ccpaOptedOut)
        // Lets the posted dismissal run so the fragment is detached before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(f.isAdded)
        assertOnlyScreenFinished()
    }

    @Test
    fun withoutConfigShowsBundledMessageAndCloseFinishes() {
        // A null CCPA config falls back to the bundled string resources and hides the links block.
        val f = open(null)
        assertEquals(activity.getString(R.string.ccpa_privacy_title), f.toolbarTitle!!.text.toString())
        assertEquals(activity.getString(R.string.ccpa_content_message), f.contentText!!.text.toString())
        assertEquals(View.GONE, f.linksContainer!!.visibility)
        f.toolbarIcon!!.performClick()
        assertOnlyScreenFinished()
    }

    @Test
    fun googleBasicConsentsPartIsAddedOnceAcrossRecreation() {
        // The flag is global, so finally resets it and other tests run without the GBC flow.
        FeatureFlags.gbcFlow = true
        try {
            open(null)
            // recreate() restores fragments from saved state; exactly one GbcFragment means the
            // restored child is not added again on top.
            screenController.recreate()
            assertEquals(1, shownDialog().childFragmentManager.fragments.count { it is GbcFragment })
        } finally {
            FeatureFlags.gbcFlow = false
        }
    }

    @Test
    fun cancelFinishesActivity() {
        val f = open(null)
        // Calls onCancel directly, the path a back press or outside touch takes.
        f.onCancel(f.dialog!!)
        assertOnlyScreenFinished()
    }
}

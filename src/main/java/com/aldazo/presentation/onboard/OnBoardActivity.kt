/*
 * Runs a three-page onboarding pager with swiping turned off, so the page changes only when
 * onNextClicked computes the next state from the page being left and the fixed mode. The mode is
 * fixed once, either restored from preferences in onCreate or taken from ExperimentConfig on the
 * first click, and it is written to preferences only while the key is absent. Reaching Done calls
 * proceed, whose first call asks to become the home app and whose later calls open the game once
 * step has advanced. A location permission result logs analytics, passes consent to Elnezo and
 * then advances from Consent.
 */
package com.aldazo.presentation.onboard

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.Analytics
import analytics.withGeoApprovalStatus
import analytics.withIntentUriString
import analytics.withLocationPermissionAccuracy
import analytics.withOnboardingConfig
import app.torritor.TorritorLauncher
import com.android.launcher3.R
import com.elnezo.cuebiqsdk.ElnezoSDK
import com.aldazo.presentation.MainActivity
import onboarding.OnboardingDefaults
import onboarding.PageChangeCallback
import callbacks.OnboardingCallback
import callbacks.PermissionCallback
import model.OnboardingMode
import model.OnboardingModes
import model.OnboardingState
import app.experiment.ExperimentConfig
import location.LocationHelper
import app.pwa.LauncherHelpers
import app.torritor.analytics.AnalyticsInfo
import app.torritor.analytics.SessionManager
import app.torritor.analytics.ConsentManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldazo.presentation.onboard.fragments.GpsRequestOnboardFragment
import com.aldazo.presentation.onboard.fragments.MakeDefaultOnboardFragment
import com.aldazo.presentation.onboard.fragments.StartOnboardFragment
import listeners.OnNextOnboardingActionClicked
import listeners.SetUpLauncherListener

class OnBoardActivity : AppCompatActivity(), OnboardingCallback, PermissionCallback, OnNextOnboardingActionClicked,
    SetUpLauncherListener {
    private val tag: String? = OnBoardActivity::class.simpleName
    private val pageChangeCallback: PageChangeCallback = PageChangeCallback(this)
    private var viewPager: ViewPager2? = null
    private var onboardingMode: OnboardingMode = OnboardingDefaults.defaultMode()
    private var onboardingState: OnboardingState = OnboardingDefaults.defaultState()
    /**
     * Set once the mode is fixed, by the restore in onCreate or by the first onNextClicked, so
     * later ExperimentConfig values never replace it for this activity instance.
     */
    private var modeSaved: Boolean = false
    /**
     * With needsApproval 0, the first advanceOnboarding moves this from 0 to 1 and later calls
     * open the game; any other value keeps it at 0, so every call asks for the home role again.
     */
    private var step: Int = 0

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads;
     * these default preferences also hold the onboarding mode key.
     */
    private val preferences: SharedPreferences by lazy(
        mode = kotlin.LazyThreadSafetyMode.NONE
    ) { PreferenceManager.getDefaultSharedPreferences(this@OnBoardActivity) }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the result is only logged and does not move onboarding
     * forward.
     */
    private val roleRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            Log.d(tag, "Got activityResult code=" + activityResult.resultCode)
            if (activityResult.resultCode == RESULT_OK) {
                Analytics.logEvent("default_app")
            }
        }

    override fun proceed() {
        advanceOnboarding()
    }

    /**
     * Launch the home select permission dialog
     */
    fun requestHomeRole() {
        val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
        // Returns with no dialog and no result callback when the home role is unavailable or
        // already held, so default_app is not logged on this path.
        if (!roleManager.isRoleAvailable(RoleManager.ROLE_HOME) || roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
            return
        } else {
            val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            roleRequestLauncher.launch(roleRequestIntent)
        }
    }

    /**
     * Runs each time onboarding reaches Done: it logs the selector popup first, then requests the
     * home role on step 0 or opens the game afterwards.
     */
    fun advanceOnboarding() {
        logDefaultSelectorPopup()
        val variant = ExperimentConfig.needsApproval

        if (step == 0) {
            // step is raised before the role request, so the next call opens the game even if the
            // dialog was skipped or declined.
            if (variant == 0)
                step++

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RoleManager's home role exists only from Android 10 (API 29), so older versions
                // fall back to forceHomeChooser.
                requestHomeRole()
            } else {
                forceHomeChooser()
            }
        } else {
            openGame()
        }
    }

    fun openGame() {
        ConsentManager.openUnityPlayer(this)
        Analytics.logEvent("game_opened_from_first_screen")
    }

    fun startLauncher() {
        startActivity(
            Intent(
                this@OnBoardActivity,
                TorritorLauncher::class.java,
            )
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION),
        )
    }

    fun logDefaultSelectorPopup() {
        // Counts every advanceOnboarding call, including the ones at step 1 that only open the
        // game.
        AnalyticsInfo.incrementDefaultCounter(this)
        Analytics.logEvent("default_selector_popup")
    }

    fun updateConsent(granted: Boolean) {
        // Consent is passed to Elnezo only when a Elnezo app key is present in resources.
        if (!LauncherHelpers.hasElnezoAppKey(resources)) return
        ElnezoSDK.userUpdatedConsentGranting(
            granted,
            ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE,
            getString(R.string.geo_consent_text),
        )
    }

    // Each page's button is the step of its page: get started, dismiss the location page, continue on make-default.
    override fun onStateSelected(selected: state.OnboardingState) = onNextClicked(
        when (selected) {
            state.OnboardingState.GetStarted -> OnboardingState.Welcome
            state.OnboardingState.Dismiss -> OnboardingState.Consent
            state.OnboardingState.Continue -> OnboardingState.Role
        },
    )

    /**
     * currentOnboardingState is the state being left, not the target; for example, in Full mode
     * Consent yields Role and the pager jumps to Role's page.
     */
    override fun onNextClicked(currentOnboardingState: OnboardingState) {
        // Returns before any save or log when onCreate never found the pager.
        val pager = viewPager ?: return

        if (!modeSaved) {
            modeSaved = true
            // get onboarding mode from experiment config
            onboardingMode = ExperimentConfig.onboardingMode
        }
        saveOnboardingMode()

        // notify analytics
        Log.i(tag, "onNextClicked onboardingMode:$onboardingMode, cur:$currentOnboardingState")
        Analytics.logEvent("onboarding_applied_config", withOnboardingConfig(onboardingMode.id.toString()))

        // compute new state and notify ui
        onboardingState = computeNextState(currentOnboardingState, onboardingMode)
        goToState(pager, onboardingState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposed through the companion's current getter. onDestroy clears it.
        instance = this

        Analytics.logEvent("onboarding_activity_created", withIntentUriString(intent.toUri(0)))

        // restore onboarding mode if saved already
        if (preferences.contains("onboarding_config_pref_key")) {
            onboardingMode = OnboardingModes.fromValue(
                preferences.getInt(
                    "onboarding_config_pref_key",
                    OnboardingDefaults.defaultMode().id,
                ),
            )
            Log.i("OnBoardActivity", "restored onboarding mode with:${onboardingMode}")
            modeSaved = true
        }

        // Immersive sticky mode hides the status and navigation bars and lets them show only
        // briefly after a swipe from the edge.
        this.getWindow()
            .getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
            ) // hide status bar
        setContentView(R.layout.activity_onboard)
        viewPager = findViewById<ViewPager2>(R.id.onboard_viewpager)
            ?: run {
                Log.e("OnBoardActivity", "viewPager is null")
                // Returning here skips the adapter, the default launcher check and
                // LocationHelper.setContext, and it leaves viewPager null so onNextClicked does
                // nothing.
                return
            }
        val vp = viewPager!!
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            // Pages in the order of OnboardingState's indexes: Welcome, Consent, Role.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> StartOnboardFragment.newInstance()
                1 -> GpsRequestOnboardFragment.newInstance()
                else -> MakeDefaultOnboardFragment.newInstance()
            }
        }
        vp.registerOnPageChangeCallback(pageChangeCallback)
        vp.setUserInputEnabled(false) // disables swipe

        // Checked after the pager is set up, so the layout is inflated even when the activity
        // finishes at once.
        if (SessionManager.isDefaultLauncher()) {
            Log.w(this.tag, "checkDefaultApp() returned true - startLauncherActivity and finish")
            startLauncher()
            // finish does not end onCreate, so LocationHelper.setContext below still runs.
            finish()
        }
        LocationHelper.setContext(this)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only request code 59 is inspected; for any other code the analytics and consent steps
        // are skipped, yet the advance below still happens.
        if (requestCode == 59) {
            // An empty result array, such as from an interrupted dialog, counts as declined.
            if (grantResults.isEmpty() || !grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                // permission declined
                Analytics.logEvent("GeoPermission", withGeoApprovalStatus("Declined", null))
                updateConsent(false)
            } else {
                // permission accepted
                LocationHelper.fetchLocation()
                updateConsent(true)

                // Fine is checked before coarse, so granting both logs fine.
                var fineIdx = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
                var coarseIdx = permissions.indexOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (grantResults[fineIdx] == PackageManager.PERMISSION_GRANTED) {
                    // Fine location access
                    var attrs = withGeoApprovalStatus("Accepted", null)
                    withLocationPermissionAccuracy("fine", attrs)
                    Analytics.logEvent("GeoPermission", attrs)
                } else if (grantResults[coarseIdx] == PackageManager.PERMISSION_GRANTED) {
                    // Coarse location access
                    var attrs = withGeoApprovalStatus("Accepted", null)
                    withLocationPermissionAccuracy("coarse", attrs)
                    Analytics.logEvent("GeoPermission", attrs)
                }
            }
        }
        // Runs after every result and always leaves Consent; computeNextState allows Consent only
        // in Full mode and throws for Skip and Minimal.
        this.onNextClicked(OnboardingState.Consent)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun goToState(viewPager: ViewPager2, currentOnboardingState: OnboardingState) {
        if (currentOnboardingState != OnboardingState.Done) {
            // smoothScroll false jumps straight to the page; getIndex must match the adapter's
            // page order.
            viewPager.setCurrentItem(currentOnboardingState.getIndex(), false)
        } else {
            // Done never moves the pager; every further click at Done maps to Done and calls
            // proceed again.
            proceed()
        }
    }

    /**
     * Full goes Welcome, Consent, Role, Done; Skip goes Welcome, Role, Done; Minimal goes Welcome,
     * Done. Done always maps to itself, and a state that a mode never visits throws.
     */
    fun computeNextState(
        currentOnboardingState: OnboardingState,
        currentOnboardingMode: OnboardingMode,
    ): OnboardingState {
        val nextState: OnboardingState

        Log.i(tag, "getNewState, mode:${currentOnboardingMode}, old state:${currentOnboardingState}")

        when (currentOnboardingMode) {
            OnboardingMode.Full -> {
                when (currentOnboardingState) {
                    OnboardingState.Welcome -> nextState =
                        OnboardingState.Consent
                    OnboardingState.Consent -> nextState =
                        OnboardingState.Role
                    OnboardingState.Role -> nextState =
                        OnboardingState.Done
                    OnboardingState.Done -> nextState =
                        OnboardingState.Done
                }
            }

            OnboardingMode.Skip -> {
                when (currentOnboardingState) {
                    OnboardingState.Welcome -> nextState =
                        OnboardingState.Role
                    OnboardingState.Role -> nextState =
                        OnboardingState.Done
                    OnboardingState.Done -> nextState =
                        OnboardingState.Done
                    OnboardingState.Consent -> nextState = IllegalStateException(
                        "this state:${currentOnboardingState.getIndex()} " +
                            "for mode:${currentOnboardingMode.id} " +
                            "is not allowed",
                    ).let { throw it }
                }
            }

            OnboardingMode.Minimal -> {
                when (currentOnboardingState) {
                    OnboardingState.Welcome -> nextState =
                        OnboardingState.Done
                    OnboardingState.Consent -> nextState = IllegalStateException(
                        "this state:${currentOnboardingState.getIndex()} " +
                            "for mode:${currentOnboardingMode.id} " +
                            "is not allowed",
                    ).let { throw it }
                    OnboardingState.Role -> nextState = IllegalStateException(
                        "this state:${currentOnboardingState.getIndex()} " +
                            "for mode:${currentOnboardingMode.id} " +
                            "is not allowed",
                    ).let { throw it }
                    OnboardingState.Done -> nextState = OnboardingState.Done
                }
            }
        }
        return nextState
    }

    fun forceHomeChooser() {
        // force home selection screen
        // when there is no default or multiple home apps
        // Android automatically shows the selection dialog
        // used below Android 10, Android 10+ uses RoleManager
        val cn = ComponentName(this, MainActivity::class.java)

        // MainActivity is enabled only around the home intent and then set back to its
        // manifest-declared state; DONT_KILL_APP keeps the process alive through both changes.
        packageManager.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )

        val selector = Intent(Intent.ACTION_MAIN)
        selector.addCategory(Intent.CATEGORY_HOME)
        selector.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(selector)

        // startActivity returns before the user picks a home app, so this reset runs while the
        // chooser may still be showing.
        packageManager.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.DONT_KILL_APP,
        )
    }

    /**
     * Write-once: an existing key is never overwritten, so the first mode saved is the one every
     * later onCreate restores.
     */
    fun saveOnboardingMode() {
        if (!preferences.contains("onboarding_config_pref_key")) {
            Log.i(tag, "saveOnboardingMode, mode:${onboardingMode.id}")
            preferences.edit().putInt("onboarding_config_pref_key", onboardingMode.id)
                .apply()
        }
    }

    companion object {
        /**
         * Holds a strong reference to the live activity between onCreate and onDestroy.
         */
        private var instance: OnBoardActivity? = null

        val current: OnBoardActivity?
            get() = instance
    }
}

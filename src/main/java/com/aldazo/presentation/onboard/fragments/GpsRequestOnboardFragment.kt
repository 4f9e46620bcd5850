/*
 * Shows the location-permission onboarding step: it inflates gps_onboard_fragment, styles it with
 * applyOnboardingResources and wires the two buttons only after a 500 ms delay. Dismiss logs a
 * "Dismiss" click under geo_screen_selector and reports OnboardingState.Dismiss to the host
 * activity, which onAttach stored as onNextListener. Approve goes through ClickDelayListener,
 * which locks the button for one second, asks LocationHelper for the permission and logs
 * "Continue". The privacy text and consent image are filled in only when the hasElnezoAppKey check
 * passes.
 */
package com.aldazo.presentation.onboard.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics2.Analytics
import analytics.withClickAction
import app.onboarding.applyOnboardingResources
import app.onboarding.createPrivacyText
import app.pwa.LauncherHelpers
import com.android.launcher3.R
import com.android.launcher3.util.Executors
import java.lang.ref.WeakReference
import listeners.OnNextOnboardingActionClicked
import location.LocationHelper
import state.OnboardingState

/**
 * A fragment for the onboarding activity that asks the user for location access.
 */
class GpsRequestOnboardFragment : Fragment() {
    /**
     * Set in onAttach; because it is nullable, onDismissClicked uses a safe call and reports
     * nothing while it is null.
     */
    var onNextListener: OnNextOnboardingActionClicked? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnNextOnboardingActionClicked, or this cast throws
        // ClassCastException when the fragment attaches.
        onNextListener = activity as OnNextOnboardingActionClicked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gps_onboard_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyOnboardingResources(view)

        val approveButton = view.findViewById<Button>(R.id.button_approve)
        val dismissButton = view.findViewById<Button>(R.id.button_dismiss)
        // The listeners are attached only 500 ms later on the main handler, so taps in the first
        // half second after view creation do nothing; the posted lambda holds the fragment until
        // it runs.
        Executors.MAIN_EXECUTOR.handler.postDelayed({ setupButtons(dismissButton, approveButton, this) }, 500)

        val textView = view.findViewById<TextView>(R.id.privacy_text_view)
        // The privacy text and extra consent image are shown only when hasElnezoAppKey is true;
        // otherwise they keep their layout visibility.
        if (LauncherHelpers.hasElnezoAppKey(resources)) {
            textView.text = createPrivacyText(requireContext())
            textView.visibility = View.VISIBLE
            textView.movementMethod = LinkMovementMethod.getInstance()
            view.findViewById<ImageView>(R.id.extra_consent_image_view).visibility = View.VISIBLE
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance() = GpsRequestOnboardFragment()

        private fun setupButtons(
            dismiss: Button,
            approve: Button,
            gpsRequestOnboardFragment: GpsRequestOnboardFragment,
        ) {
            dismiss.setOnClickListener { onDismissClicked(gpsRequestOnboardFragment, it) }
            // The same approve button is passed as the view to disable and, weakly, as the view to
            // re-enable, so each tap locks it for 1000 ms.
            approve.setOnClickListener(ClickDelayListener(approve, 1000L, WeakReference(approve)))
        }

        private fun onDismissClicked(gpsRequestOnboardFragment: GpsRequestOnboardFragment, view: View) {
            // Both buttons log the same event name; only the click action, "Dismiss" or
            // "Continue", tells them apart.
            Analytics.logEvent("geo_screen_selector", withClickAction("Dismiss"))
            gpsRequestOnboardFragment.onNextListener?.onStateSelected(OnboardingState.Dismiss)
        }

        class ClickDelayListener(
            private val view: View,
            private val delayMillis: Long,
            private val reference: WeakReference<View>
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                // Clickable is cleared first so taps during the lock are not handled as clicks;
                // the runnable posted next restores it after delayMillis, e.g. 1000 ms here.
                this.view.isClickable = false
                Executors.MAIN_EXECUTOR.handler.postDelayed(ReenableClickRunnable(reference), delayMillis)
                // The approve path only requests the permission and logs; it reports no state to
                // onNextListener.
                LocationHelper.requestPermission()
                Analytics.logEvent("geo_screen_selector", withClickAction("Continue"))
            }

            class ReenableClickRunnable(private val reference: WeakReference<View>) : Runnable {
                override fun run() {
                    // If the view has already been garbage-collected, get() returns null and
                    // nothing is re-enabled.
                    reference.get()?.isClickable = true
                }
            }
        }
    }
}

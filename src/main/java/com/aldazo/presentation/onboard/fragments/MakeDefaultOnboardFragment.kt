/*
 * Shows the make-default-launcher onboarding step with a continue button and privacy text that
 * holds tappable links. All wiring happens in onCreateView: the layout is styled by
 * applyOnboardingResources, the button gets a ClickDelayListener that keeps a reference to this
 * fragment, and the terms text gets link handling. A tap locks the button for 1.5 seconds and
 * reports OnboardingState.Continue to the host activity stored in onAttach.
 */
package com.aldazo.presentation.onboard.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.onboarding.applyOnboardingResources
import app.onboarding.createPrivacyText
import com.android.launcher3.R
import com.android.launcher3.util.Executors
import java.lang.ref.WeakReference
import listeners.OnNextOnboardingActionClicked
import state.OnboardingState

/**
 * A fragment for the onboarding activity with the 'Make default launcher' step.
 */
internal class MakeDefaultOnboardFragment : Fragment() {

    /**
     * lateinit, so reading it before onAttach throws UninitializedPropertyAccessException;
     * ClickDelayListener reads it on every accepted tap.
     */
    lateinit var onNextClickListener: OnNextOnboardingActionClicked

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnNextOnboardingActionClicked, or this cast throws
        // ClassCastException.
        onNextClickListener = activity as OnNextOnboardingActionClicked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.make_default_onboard_fragment, container, false)

        applyOnboardingResources(view)

        val button = view.findViewById<View>(R.id.continue_button)
        // Each tap locks the button for 1500 ms; the listener keeps the fragment so it can reach
        // onNextClickListener.
        button.setOnClickListener(ClickDelayListener(button, 1500L, WeakReference(button), this))

        val textView = view.findViewById<TextView>(R.id.terms_text_view)
        textView.text = createPrivacyText(view.context)
        // A transparent highlight hides the background painted over a link while it is being
        // tapped.
        textView.setHighlightColor(resources.getColor(android.R.color.transparent))
        textView.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    companion object {
        fun newInstance() = MakeDefaultOnboardFragment()

        internal class ClickDelayListener(
            private val view: View,
            private val delayMillis: Long,
            private val reference: WeakReference<View>,
            private val fragment: MakeDefaultOnboardFragment
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                this.view.isClickable = false
                Executors.MAIN_EXECUTOR.handler.postDelayed(ReenableClickRunnable(reference), delayMillis)
                // Sent once per accepted tap: a tap at 0 s and another at 1 s yield one Continue,
                // while a tap after 1.5 s yields a second.
                fragment.onNextClickListener.onStateSelected(OnboardingState.Continue)
            }

            class ReenableClickRunnable(private val reference: WeakReference<View>) : Runnable {
                override fun run() {
                    reference.get()?.isClickable = true
                }
            }

        }

    }


}

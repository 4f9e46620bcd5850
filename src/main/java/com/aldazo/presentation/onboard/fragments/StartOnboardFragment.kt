/*
 * Runs the first onboarding screen: an intro video loops behind content that stays hidden until
 * startup has finished, plus a get-started button. One lazily built ExoPlayer follows the fragment
 * lifecycle: onCreate loads and prepares the raw video, onCreateView binds it to the SurfaceView
 * and starts playback, onDestroyView unbinds the surface and onDestroy releases the player.
 * onViewCreated styles the content, shows the progress bar and observes
 * StartupViewModel.startedFlag to swap the content in. A get-started tap is locked for 1.5 seconds
 * and reports OnboardingState.GetStarted to the host activity.
 */
package com.aldazo.presentation.onboard.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.onboarding.applyOnboardingResources
import app.onboarding.createPrivacyText
import com.android.launcher3.R
import com.android.launcher3.util.Executors
import viewmodels.AppViewModels
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import listeners.OnNextOnboardingActionClicked
import listeners.SetUpLauncherListener
import state.OnboardingState
import app.launcher.StartupViewModel

/**
 * A fragment for the onboarding activity that plays the intro video and offers the get-started button.
 */
class StartOnboardFragment : Fragment() {
    var onNextListener: OnNextOnboardingActionClicked? = null
    lateinit var setUpLauncherListener: SetUpLauncherListener

    /**
     * Taken from AppViewModels when the fragment instance is constructed, before it is attached.
     */
    private val startupViewModel: StartupViewModel = AppViewModels.startupViewModel()

    /**
     * Kept so onDestroyView can detach the exact surface the player was given.
     */
    private var playerView: SurfaceView? = null
    /**
     * NONE skips locking, so the player must first be touched on one thread; requireContext throws
     * if that first access comes before attach, and here it is onCreate.
     */
    private val player by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(requireContext()).build()
    }

    private fun initPlayerView(view: View) {
        val playerView: SurfaceView = view.findViewById(R.id.phone_player_view)
        player.setVideoSurfaceView(playerView)
        // Loops the whole video without end.
        player.repeatMode = Player.REPEAT_MODE_ALL
        // The media item was already set and prepared in onCreate, which runs before onCreateView.
        player.play()
        this.playerView = playerView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts require the host activity to implement both listener interfaces; otherwise
        // ClassCastException is thrown.
        onNextListener = activity as OnNextOnboardingActionClicked
        setUpLauncherListener = activity as SetUpLauncherListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mediaUri = Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.onboard_video)
        player.setMediaItem(MediaItem.fromUri(mediaUri))
        player.prepare()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.start_onboard_fragment, container, false)
        initPlayerView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerView?.let {
            // The surface goes away with the view while the player lives on until onDestroy; a
            // recreated view binds a new surface through initPlayerView.
            player.clearVideoSurfaceView(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentLayout = view.findViewById<ConstraintLayout>(R.id.content_layout)

        // Only the content layout is styled, leaving the video area as inflated.
        applyOnboardingResources(contentLayout)

        val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.onboarding_progress_bar)
        val textView = view.findViewById<TextView>(R.id.terms_text_view)
        textView.text = createPrivacyText(requireContext())
        textView.setHighlightColor(resources.getColor(android.R.color.transparent))
        textView.movementMethod = LinkMovementMethod.getInstance()

        // The progress bar stays up and the content stays hidden until startedFlag emits true.
        progressBar.show()
        // Lifts all StrictMode restrictions for the main thread
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        val button = view.findViewById<View>(R.id.get_started_button)
        button.setOnClickListener(ClickDelayListener(button, 1500L, WeakReference(button), this))

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and starts
        // afresh with a new view.
        observeVisibility(contentLayout, progressBar)
    }

    private fun observeVisibility(contentLayout: ConstraintLayout, progressBar: ContentLoadingProgressBar) {
        startupViewModel.startedFlag.observe(viewLifecycleOwner) {
            // A false emission changes nothing, so the progress bar stays until true arrives.
            if (it)
                showContent(progressBar, contentLayout)
        }
    }

    private fun showContent(progressBar: ContentLoadingProgressBar, contentLayout: ConstraintLayout) {
        // Returns early once the content is visible, so repeated true emissions do nothing.
        if (contentLayout.isVisible)
            return
        Log.d("StartOnboardFragment", "showContent")
        // hide() on ContentLoadingProgressBar may be delayed to honour its minimum show time;
        // setting GONE right after removes the bar at once.
        progressBar.hide()
        progressBar.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
    }

    private fun proceedToNext() {
        // Nothing is reported if no listener was attached.
        onNextListener?.onStateSelected(OnboardingState.GetStarted)
    }

    companion object {
        fun newInstance() = StartOnboardFragment()

        private fun onGetStartedClick(onboardFragment: StartOnboardFragment) {
            onboardFragment.proceedToNext()
        }

        internal class ClickDelayListener(
            private val view: View,
            private val delayMillis: Long,
            private val reference: WeakReference<View>,
            private val onboardFragment: StartOnboardFragment
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                // Locks the button for delayMillis, 1500 ms here, before moving on; the listener
                // keeps the fragment strongly so it can call proceedToNext.
                this.view.isClickable = false
                Executors.MAIN_EXECUTOR.handler.postDelayed(ReenableClickRunnable(reference), delayMillis)
                onGetStartedClick(onboardFragment)
            }

            class ReenableClickRunnable(private val reference: WeakReference<View>) : Runnable {
                override fun run() {
                    // If the button has been collected, get() is null and nothing happens.
                    reference.get()?.isClickable = true
                }
            }

        }

    }
}

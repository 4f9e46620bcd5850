/*
 * Shows a privacy notice dialog, records the user's opt-out choice and finishes the host activity
 * when it closes. onCreate gets the view model, which every later step reads. onViewCreated binds
 * the views, renders the HTML content, shows or hides the three links, applies the optional theme
 * and typeface, and stores a consent record with notice given. onConsentClick stores the record
 * again from the checkbox, notifies the callback, starts a background save, reloads the child
 * fragment when the flag is on, then dismisses. Cancelling also finishes the activity.
 */
package ccpa

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.text.span.HtmlTagHandler
import com.inmobi.cmp.R
import disclosure.SearchDialogFragment
import do_.CoroutineScopeProvider
import do_.DispatcherProvider
import do_.startJob
import androidx.core.text.HtmlCompat
import app.prefs.PrivacyKey
import tp.CCPAViewModel
import tp.CCPAViewModelFactory
import tp.SaveConsentCoroutine
import wp.FeatureFlags
import xo.ConsentStatus
import y.GbcFragment
import androidx.core.content.ContextCompat

class CCPAPrivacyFragment : SearchDialogFragment() {

    /**
     * Assigned in onCreate only while an activity is attached; onViewCreated and onConsentClick
     * read it without a check, so it must be set before either runs.
     */
    lateinit var viewModel: CCPAViewModel

    /**
     * The view references stay null until onViewCreated assigns them, so every use goes through a
     * safe call.
     */
    var linksContainer: LinearLayout? = null

    var privacyPolicyLink: TextView? = null

    var deleteDataLink: TextView? = null

    var consentCheckBox: CheckBox? = null

    var consentButton: Button? = null

    var bottomContainer: CardView? = null

    var contentText: TextView? = null

    var accessDataLink: TextView? = null

    var scrollView: NestedScrollView? = null

    var gbcFragmentContainer: FrameLayout? = null

    companion object {
        val TAG = CCPAPrivacyFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from this fragment's own store with a fresh factory, so it is
        // scoped to the fragment and not shared with the activity.
        activity?.let {
            viewModel = ViewModelProvider(
                viewModelStore,
                CCPAViewModelFactory()
            ).get(CCPAViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_ccpa_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linksContainer = view.findViewById(R.id.container_ccpa_links)
        privacyPolicyLink = view.findViewById(R.id.tv_privacy_policy_link)
        deleteDataLink = view.findViewById(R.id.tv_delete_data_link)
        consentCheckBox = view.findViewById(R.id.chx_ccpa_consent)
        consentButton = view.findViewById(R.id.btn_ccpa_consent)
        bottomContainer = view.findViewById(R.id.bottom_container)
        contentText = view.findViewById(R.id.tv_ccpa_content)
        accessDataLink = view.findViewById(R.id.tv_access_data_link)
        scrollView = view.findViewById(R.id.sv_container)
        gbcFragmentContainer = view.findViewById(R.id.gbc_fragment_container)

        if (FeatureFlags.gbcFlow) {
            // A recreated dialog gets its part back from the saved state; it is added only once.
            if (childFragmentManager.findFragmentByTag(GbcFragment.TAG) == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.gbc_fragment_container, GbcFragment(), GbcFragment.TAG)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // With the flag off, the container is hidden and no child fragment is ever added, so
            // onConsentClick's lookup is also skipped.
            gbcFragmentContainer?.visibility = View.GONE
        }

        toolbarTitle?.let { toolbar ->
            toolbar.text = viewModel.titleInfo.title.ifEmpty {
                getString(R.string.ccpa_privacy_title)
            }
        }

        val contentTextValue = viewModel.content()
        if (contentTextValue.isNotEmpty()) {
            contentText?.let {
                // List tags are renamed so that the custom tag handler renders them
                it.text = HtmlCompat.fromHtml(
                    contentTextValue
                        .replace("<ul>", "<customUl>", true)
                        .replace("</ul>", "</customUl>", true)
                        .replace("<ol>", "<customOl>", true)
                        .replace("</ol>", "</customOl>", true)
                        .replace("<li>", "<customLi>", true)
                        .replace("</li>", "</customLi>", true),
                    HtmlCompat.FROM_HTML_MODE_LEGACY, null,
                    HtmlTagHandler()
                )
            }
        } else {
            // When the view model has no content, a fixed resource message is shown instead of
            // parsed HTML.
            contentText?.setText(R.string.ccpa_content_message)
        }

        // The footer is appended only when the flag is on; otherwise the empty string leaves the
        // text unchanged.
        contentText?.append(
            if (FeatureFlags.gbcFlow) {
                viewModel.consentInfo.details.footer
            } else ""
        )
        // LinkMovementMethod makes the URL spans from the HTML clickable; without it the links
        // would render but not respond.
        contentText?.movementMethod = LinkMovementMethod.getInstance()
        context?.let {
            // This default link colour is applied first so that a theme link colour set further
            // down can override it.
            contentText?.setLinkTextColor(ContextCompat.getColor(it, R.color.colorBlueAccent))
        }

        linksContainer?.visibility = if (viewModel.showLinks())
            View.VISIBLE
        else
            View.GONE

        // A link is shown only when both its label and its URL are non-empty. For example, a label
        // "Delete my data" with a null deleteDataUrl gives url "" and enabled false, so the view
        // is hidden.
        val deleteDataUrl = viewModel.consentConfig?.details?.deleteDataUrl ?: ""
        bindLink(
            deleteDataLink,
            deleteDataUrl,
            viewModel.deleteDataText(),
            viewModel.deleteDataText().isNotEmpty() &&
                    !viewModel.consentConfig?.details?.deleteDataUrl.isNullOrEmpty()
        )

        val accessDataUrl = viewModel.consentConfig?.details?.accessDataUrl ?: ""
        bindLink(
            accessDataLink,
            accessDataUrl,
            viewModel.accessDataText(),
            viewModel.accessDataText().isNotEmpty() &&
                    !viewModel.consentConfig?.details?.accessDataUrl.isNullOrEmpty()
        )

        val policyUrl = viewModel.consentConfig?.details?.privacyPolicyUrl ?: ""
        bindLink(
            privacyPolicyLink,
            policyUrl,
            viewModel.privacyPolicyText(),
            viewModel.privacyPolicyText().isNotEmpty() &&
                    !viewModel.consentConfig?.details?.privacyPolicyUrl.isNullOrEmpty()
        )

        toolbarIcon?.let {
            it.setOnClickListener { handleCloseClick(it) }
            it.contentDescription = viewModel.titleInfo.description
        }

        // The checkbox starts checked only when the saved privacy substring (2, 3) is "Y", the
        // same value mapped to optedOut when saving below.
        consentCheckBox?.isChecked =
            viewModel.preferenceStore.getSavedPrivacySubstring(2, 3) == "Y"
        consentButton?.setOnClickListener { onConsentClick(it) }

        // Each theme colour is optional and is converted with toInt; only non-null values change a
        // view, and the rest keep their layout defaults.
        colorTheme?.let { theme ->
            theme.backgroundColor?.toInt()?.let {
                view.setBackgroundColor(it)
                bottomContainer?.setCardBackgroundColor(it)
            }
            // The scroll view background is replaced by a rectangle with a 4-pixel stroke in the
            // theme colour and a 2-pixel corner radius.
            theme.strokeColor?.toInt()?.let { color ->
                val gradientDrawable = GradientDrawable().apply {
                    cornerRadius = 2f
                    setStroke(4, color)
                }
                scrollView?.background = gradientDrawable
            }
            theme.textColor?.toInt()?.let { textColor ->
                contentText?.setTextColor(textColor)
                consentCheckBox?.setTextColor(textColor)
                consentCheckBox?.buttonTintList = ColorStateList.valueOf(textColor)
            }
            // Overrides the default link colour set after the content was rendered.
            theme.linkColor?.toInt()?.let { linkColor ->
                contentText?.setLinkTextColor(linkColor)
                accessDataLink?.setTextColor(linkColor)
                deleteDataLink?.setTextColor(linkColor)
                privacyPolicyLink?.setTextColor(linkColor)
            }
            theme.buttonBackgroundColor?.toInt()?.let { consentButton?.setBackgroundColor(it) }
            theme.buttonTextColor?.toInt()?.let { consentButton?.setTextColor(it) }
        }

        textTypeface?.let {
            contentText?.typeface = it
            accessDataLink?.typeface = it
            deleteDataLink?.typeface = it
            privacyPolicyLink?.typeface = it
            consentCheckBox?.typeface = it
            consentButton?.typeface = it
        }

        // Opening the dialog already stores a record: notice given is YES, opt-out keeps the
        // stored value, and lspaCovered is YES only when consentValue is "Y". For example, stored
        // "Y" and consentValue "N" give optedOut YES and lspaCovered NO. This runs on every
        // onViewCreated, including a recreated dialog.
        val preferenceStore = viewModel.preferenceStore
        preferenceStore.savePrivacyConsent(
            noticeGiven = ConsentStatus.YES,
            optedOut = if (preferenceStore.getSavedPrivacySubstring(2, 3) == "Y")
                ConsentStatus.YES
            else
                ConsentStatus.NO,
            lspaCovered = if (viewModel.consentConfig?.details?.consentValue == "Y")
                ConsentStatus.YES
            else
                ConsentStatus.NO
        )
    }

    /**
     * Sets the label and visibility and wires the click to openLink. The listener is attached even
     * when the view is hidden, so it takes effect only if the view becomes visible.
     */
    fun bindLink(
        textView: TextView?,
        url: String,
        text: String,
        enabled: Boolean
    ) {
        textView?.let {
            it.text = text
            it.visibility = if (enabled) View.VISIBLE else View.GONE
            it.setOnClickListener { v -> openLink(url, v) }
        }
    }

    /**
     * Closes both the dialog and its host activity.
     */
    private fun handleCloseClick(view: View) {
        dismiss()
        activity?.finish()
    }

    /**
     * An empty URL does nothing. When no installed app can handle the view intent, the
     * ActivityNotFoundException is logged and swallowed, so the dialog stays open.
     */
    private fun openLink(url: String, v: View) {
        try {
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        } catch (anfe: ActivityNotFoundException) {
            Log.e(TAG, "No a valid URL has been passed")
        }
    }

    /**
     * The order of steps matters: the record is saved first, then the callback and the background
     * job get the result, and the dialog and activity close last.
     */
    private fun onConsentClick(view: View) {
        val preferenceStore = viewModel.preferenceStore
        // A checked box means opted out; a null checkbox counts as not opted out.
        val optedOut = consentCheckBox?.isChecked ?: false
        preferenceStore.savePrivacyConsent(
            noticeGiven = ConsentStatus.YES,
            optedOut = if (optedOut)
                ConsentStatus.YES
            else
                ConsentStatus.NO,
            lspaCovered = if (viewModel.consentConfig?.details?.consentValue == "Y")
                ConsentStatus.YES
            else
                ConsentStatus.NO
        )
        // The privacy string is read after savePrivacyConsent, so the callback receives whatever
        // that call stored.
        viewModel.cmpCallback?.onCCPAConsentGiven(
            preferenceStore.getStringPreference(PrivacyKey.PRIVACY_STRING)
        )
        // The save runs on the IO dispatcher in CoroutineScopeProvider's scope, not in a scope
        // owned by this fragment, and it gets the same optedOut value that was stored locally.
        CoroutineScopeProvider.scope.startJob(
            DispatcherProvider.io(),
            block = SaveConsentCoroutine(viewModel, optedOut, null)
        )
        // The child fragment is reloaded before dismiss, while it is still attached to this
        // fragment's child manager.
        if (FeatureFlags.gbcFlow) {
            val gbcFragment =
                childFragmentManager.findFragmentByTag(GbcFragment.TAG) as? GbcFragment
            gbcFragment?.reload()
        }
        dismiss()
        activity?.finish()
    }

    /**
     * A cancel, such as back or an outside tap, finishes the activity without saving a new choice;
     * only the record stored when the view was created remains.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }
}

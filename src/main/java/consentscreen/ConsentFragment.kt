/*
 * Inflates fragment_consent and, once the view exists, keeps references to its root layout, image,
 * text and button so other code can fill them. The view fields stay null, and constraintLayout
 * unset, until onViewCreated runs.
 */
package consentscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.consent2.ConsentViewModel
import app.consent2.ConsentViewModelFactory
import com.inmobi.cmp.R

/** The first consent screen: text, an optional image and the button below them. */
class ConsentFragment : Fragment() {
    var imageView: ImageView? = null
    var textView: TextView? = null
    var button: Button? = null
    lateinit var constraintLayout: ConstraintLayout

    /**
     * Made on first read through ConsentViewModelFactory and kept by ViewModelProvider for this
     * fragment; later reads return the same instance.
     */
    val viewModel: ConsentViewModel by lazy {
        ViewModelProvider(this, ConsentViewModelFactory()).get(ConsentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_consent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a ConstraintLayout, or this cast throws.
        constraintLayout = view as ConstraintLayout
        imageView = view.findViewById(R.id.consent_image)
        textView = view.findViewById(R.id.consent_text)
        button = view.findViewById(R.id.consent_button)
    }
}

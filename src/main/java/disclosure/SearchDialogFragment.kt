/*
 * Provides an open dialog base class whose view holds a toolbar and a search bar, and styles them
 * from shared dependency settings once the view exists. onCreate picks a day-night device theme on
 * Android 10 and later, and a light Material theme otherwise. onViewCreated finds the toolbar
 * views and the inner parts of the AppCompat SearchView. It then applies colours from
 * Dependencies.colorTheme and typefaces from Dependencies.typefaceSet. Title and search bar
 * colours that the theme leaves null fall back to night-mode-based defaults through the setDefault
 * helpers.
 */
package disclosure

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.inmobi.cmp.R
import di.Dependencies
import style.ColorTheme

open class SearchDialogFragment : DialogFragment() {

    /**
     * These view references stay null until onViewCreated fills them, and each stays null if the
     * view has no matching id.
     */
    var toolbar: Toolbar? = null
    var toolbarTitle: TextView? = null
    var toolbarIcon: ImageView? = null
    var toolbarContainer: ConstraintLayout? = null

    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    var searchIcon: ImageView? = null
    var searchButton: ImageView? = null

    var toolbarMenu: ImageView? = null

    /**
     * Filled from Dependencies in onViewCreated; a null value means that source applies no
     * styling.
     */
    var colorTheme: ColorTheme? = null
    var titleTypeface: Typeface? = null
    var textTypeface: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) android.R.style.Theme_DeviceDefault_DayNight
            else android.R.style.Theme_Material_Light_DarkActionBar
        // STYLE_NO_TITLE removes the dialog's own title bar, so the toolbar in the view is the
        // only header.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        toolbarIcon = view.findViewById(R.id.toolbar_icon)
        toolbarContainer = view.findViewById(R.id.toolbar_container)

        searchView = view.findViewById(R.id.toolbar_search)
        // The !! throws if the view has no R.id.toolbar_search. The inner text field, magnifier
        // icon and open button are found by AppCompat's own ids.
        searchEditText = searchView!!.findViewById(AppCompatR.id.search_src_text)
        searchIcon = searchView!!.findViewById(AppCompatR.id.search_mag_icon)
        searchButton = searchView!!.findViewById(AppCompatR.id.search_button)

        toolbarMenu = view.findViewById(R.id.toolbar_menu)

        val typefaces = Dependencies.typefaceSet
        titleTypeface = typefaces?.titleTypeface
        textTypeface = typefaces?.textTypeface
        colorTheme = Dependencies.colorTheme

        // The theme block gives its own defaults for the colours it lacks, so the defaults below are
        // for a null colorTheme only.
        var hasColorTheme = false
        colorTheme?.let { theme ->
            hasColorTheme = true
            // toInt turns the theme value into a colour int, and a null toolbar colour leaves the
            // existing backgrounds unchanged.
            theme.toolbarBackgroundColor?.toInt()?.let { toolbarColor ->
                toolbar?.setBackgroundColor(toolbarColor)
                toolbarContainer?.setBackgroundColor(toolbarColor)
            }

            // Falls back to the default colours also when there is no title view
            theme.toolbarTextColor?.toInt()?.let { titleColor ->
                toolbarIcon?.imageTintList = ColorStateList.valueOf(titleColor)
                toolbarMenu?.imageTintList = ColorStateList.valueOf(titleColor)
                toolbarTitle?.setTextColor(titleColor)
            } ?: run {
                setDefaultTitleColor()
            }

            theme.searchBarBackgroundColor?.toInt()?.let { searchBarColor ->
                searchView?.backgroundTintList = ColorStateList.valueOf(searchBarColor)
            } ?: run {
                setDefaultSearchBarColor()
            }

            // A null search text colour leaves the text, hint and icons as they are. Unlike the
            // title and bar colours, it has no default.
            theme.searchBarTextColor?.toInt()?.let { searchBarTextColor ->
                searchEditText?.setTextColor(searchBarTextColor)
                searchEditText?.setHintTextColor(searchBarTextColor)
                searchIcon?.imageTintList = ColorStateList.valueOf(searchBarTextColor)
                searchButton?.imageTintList = ColorStateList.valueOf(searchBarTextColor)
            }
        }

        // Without a theme, the default title, icon and search bar colours.
        if (!hasColorTheme) {
            setDefaultTitleColor()
            setDefaultSearchBarColor()
        }

        titleTypeface?.let { typeface ->
            toolbarTitle?.typeface = typeface
        }

        textTypeface?.let { typeface ->
            searchEditText?.typeface = typeface
        }
    }

    fun setDefaultTitleColor() {
        toolbarTitle?.setTextColor(defaultTintAndTextColor())
        toolbarIcon?.imageTintList = defaultTintAndTextColor()
        toolbarMenu?.imageTintList = defaultTintAndTextColor()
    }

    fun defaultTintAndTextColor(): ColorStateList {
        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES picks white, so both NO
        // and UNDEFINED give black.
        val currentNightMode = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val color = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) R.color.colorWhite else R.color.colorBlack
        // requireContext throws if the fragment is not attached, and the !! relies on the colour
        // resource resolving.
        return ContextCompat.getColorStateList(requireContext(), color)!!
    }

    fun setDefaultSearchBarColor() {
        val searchBar = searchView ?: return
        // Reads night mode from the search view's own context. The method returns early and does
        // nothing when there is no search view.
        val currentNightMode = searchBar.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val color = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) R.color.search_bar_dark_color else R.color.search_bar_light_color
        searchBar.backgroundTintList = ContextCompat.getColorStateList(searchBar.context, color)
    }
}

// Stand-in for the CMP's own consent screen: shows the project's CCPAPrivacyFragment, whose close,
// cancel and consent finish this screen only, leaving the activity under it open.
package com.inmobi.cmp

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ccpa.CCPAPrivacyFragment

class ConsentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) CCPAPrivacyFragment().show(supportFragmentManager, CCPAPrivacyFragment.TAG)
    }
}

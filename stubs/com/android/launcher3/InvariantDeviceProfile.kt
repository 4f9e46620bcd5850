// Stand-in for Launcher3's InvariantDeviceProfile (not served): only its grid option's name.
package com.android.launcher3

class InvariantDeviceProfile {
    class GridOption(val name: String)
}

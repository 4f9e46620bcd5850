/*
 * Declares an Android activity with no members, so it keeps Activity's default behavior.
 */
package com.aldazo

import android.app.Activity

class CustomItemActivity : Activity()

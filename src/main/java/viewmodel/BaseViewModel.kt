/*
 * Provides an open, empty ViewModel base that other view models extend.
 */
package viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

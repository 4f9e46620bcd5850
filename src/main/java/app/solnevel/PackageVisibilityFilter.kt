/*
 * Allows a package unless CustomItems classifies it as a browser package.
 */
package app.solnevel

import app.customitem.CustomItems

object PackageVisibilityFilter {
  fun isPackageAllowed(packageName: String): Boolean {
    return !CustomItems.isBrowserPackage(packageName)
  }
}

/*
 * Matches Activity.onRequestPermissionsResult so that permission results can be forwarded to a
 * listener.
 */
package callbacks

interface PermissionCallback {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}

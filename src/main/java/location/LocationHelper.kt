/*
 * Asks for location permission through the remembered activity and, once it is granted, passes
 * fixes to the newest listener. setContext must come first; requestLocation stores the listener,
 * then fetches. A fix comes at once from the freshest cached location and again from one live
 * update, so a listener may be called twice.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/** Location permission and fixes through Android's LocationManager; fixes go to the last listener given. */
object LocationHelper {
    val instance get() = this
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Held weakly so this reference does not keep the context alive; once it is gone, every call
     * returns without doing anything.
     */
    private var context = WeakReference<Context>(null)
    private var listener: LocationListener? = null

    interface LocationListener {
        fun onLocation(
            locationLatitude: Double,
            locationLongitude: Double,
            locationAccuracy: Float,
            locationAltitude: Double,
            locationBearing: Float,
            locationSpeed: Float,
            locationExtras: Bundle?,
            wifiSsid: String?,
            barometerValue: Float,
            lightValue: Float,
            magnetometerValue: Float
        )
    }

    fun setContext(context: Context) {
        this.context = WeakReference(context)
    }

    /** The answer arrives in the activity's onRequestPermissionsResult with request code 59. */
    fun requestPermission() {
        // Only an Activity can show the request; any other context makes this a no-op.
        val activity = context.get() as? Activity ?: return
        ActivityCompat.requestPermissions(activity, permissions, 59)
    }

    /** The launcher asks again on every start, so the new listener replaces the one before. */
    fun requestLocation(listener: LocationListener) {
        this.listener = listener
        fetchLocation()
    }

    /** Without a granted permission nothing is asked; else the newest last known fix is sent at once and a fresh one when it comes. */
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        val ctx = context.get() ?: return
        // Either permission is enough: with only coarse location granted, fetching goes ahead.
        if (permissions.none { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }) return
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Enabled providers only; with none, no fix is delivered.
        val providers = manager.getProviders(true)
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let(::deliver)
        // The live fix comes from the first enabled provider and is delivered on the main thread.
        providers.firstOrNull()?.let { manager.requestSingleUpdate(it, ::deliver, Looper.getMainLooper()) }
    }

    // No wifi or sensor readings are taken: those values go out as null/NaN.
    private fun deliver(location: Location) {
        listener?.onLocation(location.latitude, location.longitude, location.accuracy, location.altitude, location.bearing,
            location.speed, location.extras, null, Float.NaN, Float.NaN, Float.NaN)
    }
}

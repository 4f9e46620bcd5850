/*
 * Retrofit sends each map entry as a query parameter of GET pixel.
 */
package app.analytics2

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PixelApi {
    @GET("pixel")
    suspend fun sendPixel(@QueryMap params: Map<String, String>)
}

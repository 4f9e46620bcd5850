/*
 * Fetches portal settings from a URL the caller builds, relative to the base.
 */
package datasource

import portal.ConsentConfig
import retrofit2.http.GET
import retrofit2.http.Url

/** The consent portal. */
interface ConsentApi {
    @GET
    suspend fun getPortalConfig(@Url url: String): ConsentConfig
}

/*
 * Retrofit call that sends a GET to a caller-supplied URL with uuid and package query parameters
 * and suspends for a StartInfoResponse.
 */
package app.analytics

import com.aldazo.data.analytics.StartInfoResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StartInfoService {
    @GET
    suspend fun fetchStartInfo(
        @Url paramsUrl: String,
        @Query("uuid") uuid: String,
        @Query("package") packageName: String
    ): StartInfoResponse
}

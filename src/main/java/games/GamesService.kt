/*
 * Retrofit call for the games page by uuid and package name; the returned url may be null.
 */
package games

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

interface GamesService {
    @GET("games")
    suspend fun fetchGamesPage(@Query("uuid") uuid: String, @Query("package") packageName: String): GamesPage
}

data class GamesPage(@SerializedName("url") val url: String?)

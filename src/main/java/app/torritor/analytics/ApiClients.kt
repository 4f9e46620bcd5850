/*
 * Builds Retrofit clients for four remote services, each with Gson for JSON and its own OkHttp
 * client that logs full request and response bodies. Every base address first passes through
 * serverUrl, so one system property can point all four services at another server while each keeps
 * its own path.
 */
package app.torritor.analytics

import app.analytics.StartInfoService
import app.analytics2.PixelApi
import bl.StartupRepository
import games.GamesService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClients {
    /**
     * Each call builds a new OkHttp client and Retrofit instance, so a caller that wants one
     * shared client should keep the returned service.
     */
    fun createStartInfoService(): StartInfoService {

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(serverUrl("https://startinfo.example/"))
            .addConverterFactory(GsonConverterFactory.create())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY logs the headers and the whole body of every request and response that passes
        // through this client.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(StartInfoService::class.java)
    }

    fun createGamesService(): GamesService {

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(serverUrl("https://games.example/"))
            .addConverterFactory(GsonConverterFactory.create())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(GamesService::class.java)
    }

    fun createAnalyticsService(): PixelApi {

        // The default/ path segment stays part of the base address, and the trailing slash lets
        // relative endpoint paths resolve under it.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(serverUrl("https://pixel.example/default/"))
            .addConverterFactory(GsonConverterFactory.create())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(PixelApi::class.java)
    }

    /**
     * Same setup as the three factories above, written as one builder chain.
     */
    fun createStartupRepository(): StartupRepository {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val client = okhttp3.OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

        return Retrofit.Builder()
            .baseUrl(serverUrl("https://clientdata.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(StartupRepository::class.java)
    }

    /**
     * When the app.server.url system property is set, the address takes its scheme, host and
     * port and keeps its own path; otherwise it is returned as given.
     */
    fun serverUrl(url: String): String {
        // A missing property, or one that does not parse as an http or https URL, gives null here,
        // and the address is returned unchanged.
        val server = System.getProperty("app.server.url")?.toHttpUrlOrNull() ?: return url
        // Example: if the property has scheme http, host H and port 8080, the pixel address
        // becomes http on host H, port 8080, with path /default/.
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}

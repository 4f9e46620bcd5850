package app.torritor.analytics

import app.analytics.StartInfoService
import app.analytics2.PixelApi
import games.GamesService
import lp.a_2
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ApiClients {
    /**
     * Each call builds a new OkHttp client and Retrofit instance, so callers should keep the
     * returned service instead of creating one per request.
     */
    fun createStartInfoService(): StartInfoService {

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://startinfo.example/")
            .addConverterFactory(a_2.f())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the full request and response bodies, headers included.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(StartInfoService::class.java)
    }

    fun createGamesService(): GamesService {

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://games.example/")
            .addConverterFactory(a_2.f())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(GamesService::class.java)
    }

    fun createAnalyticsService(): PixelApi {

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://pixel.example/default/")
            .addConverterFactory(a_2.f())

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClientBuilder.addInterceptor(loggingInterceptor)

        val client = okHttpClientBuilder.build()

        val retrofit = retrofitBuilder.client(client).build()

        return retrofit.create(PixelApi::class.java)
    }
}

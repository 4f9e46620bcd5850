/*
 * Retrofit interface for two POST calls, which send ClientData or a form body to paths relative to
 * the base URL.
 */
package bl

import com.aldazo.data.client.ClientData
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.POST

interface StartupRepository {
    @POST("client_data")
    suspend fun postClientData(@Body clientData: ClientData)

    @POST("form")
    suspend fun postFormBody(@Body formBody: FormBody)
}

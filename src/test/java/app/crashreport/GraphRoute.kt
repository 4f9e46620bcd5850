/*
 * Redirects outgoing HTTPS connections for Graph hosts to the local test server, keeping their
 * path and query. It also swaps the Facebook SDK's executor for one that runs tasks on the caller,
 * so SDK network calls become synchronous requests the tests can observe. install and restore
 * bracket each test.
 */
package app.crashreport

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentUtility
import okhttp3.mockwebserver.RecordedRequest
import java.net.URL
import java.net.URLDecoder
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream

/**
 * Sends the Facebook SDK's Graph requests (https://graph.…) to the server app.server.url names,
 * and runs the SDK's background work on the calling thread until [restore]. The SDK keeps one
 * report folder for the whole sandbox: [install] empties it.
 */
object GraphRoute {
    /**
     * Initialised before the init block, so in a JVM with no factory set yet it holds the built-in
     * https handler. Non-Graph URLs resolved against it therefore open through that handler
     * instead of re-entering this one.
     */
    private val defaultHttps = URL("https://graph.facebook.com/")
    /**
     * The SDK executor saved by install; while it is null, restore changes nothing.
     */
    private var executor: Executor? = null

    init {
        try {
            // The factory can be set only once per JVM, and a second call throws an Error, which
            // is caught below.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun getDefaultPort() = 443
                    // A Graph URL keeps only its file part, which is its path and query. That part
                    // is resolved against the server URL, so the request reaches the same path on
                    // the local server.
                    override fun openConnection(u: URL): URLConnection =
                        if (!u.host.startsWith("graph.")) URL(defaultHttps, u.toString()).openConnection()
                        else URL(URL(System.getProperty("app.server.url")), u.file).openConnection()
                }
            }
        } catch (e: Error) {
            // Set by an earlier sandbox of this JVM; it routes the same way.
        }
    }

    /** The Graph path of an app-level edge, as the local server sees it. */
    fun path(edge: String) = "/${FacebookSdk.getGraphApiVersion()}/${FacebookSdk.getApplicationId()}/$edge"

    /** The form body of a Graph POST, unzipped and decoded. */
    fun form(request: RecordedRequest): String =
        URLDecoder.decode(GZIPInputStream(request.body.inputStream()).reader().readText(), "UTF-8")

    fun install() {
        // Empties the shared report folder so that reports left by earlier tests are not counted.
        InstrumentUtility.getInstrumentReportDir()?.listFiles()?.forEach { it.delete() }
        executor = FacebookSdk.getExecutor()
        // Each submitted task runs immediately on the caller, so SDK work finishes before the call
        // that queued it returns.
        FacebookSdk.setExecutor { it.run() }
    }

    fun restore() {
        executor?.let { FacebookSdk.setExecutor(it) }
    }
}

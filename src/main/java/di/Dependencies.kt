/*
 * One shared holder for the consent screens: the vars are global mutable state that callers read
 * and replace, while the factory methods build new objects on every call. Methods that use
 * ChoiceCmp.application, pCode or packageId need those set first.
 */
package di

import app.prefs.PreferenceStore
import app.torritor.analytics.ApiClients
import com.inmobi.cmp.ChoiceCmp
import datasource.ConsentApi
import datasource.ConsentStore
import gbc.GbcPurposeResponse
import labeldata.Labels
import portal.ConsentConfig
import repository.ConsentRepository
import repository.DisclosureRepository
import repository.PortalConfigRepository
import repository.TranslationsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import screens.InitScreen
import style.ColorTheme
import style.TypefaceSet
import tcf.TcModel

/** The consent screens' shared objects; the application is the one ChoiceCmp was started with. */
object Dependencies {
    private const val PORTAL_URL = "https://consent-portal.example/"

    var tcModel = TcModel()
    var portalConfig = ConsentConfig()
    var translations = TranslationsRepository()
    var labels = Labels()
    var gbcPurposeResponse = GbcPurposeResponse()
    var colorTheme: ColorTheme? = null
    var typefaceSet: TypefaceSet? = null
    var disclosureRepository: DisclosureRepository? = null

    /**
     * Both return this object itself, so all callers see the same vars.
     */
    fun component() = this
    fun screenProvider() = this
    fun labels() = labels
    fun tcModel() = tcModel
    fun portalConfig() = portalConfig
    fun translationsRepository() = translations
    fun gbcPurposeResponse() = gbcPurposeResponse
    /**
     * Reads portalConfig at call time; before the portal settings are stored, the screen gets the
     * default empty link.
     */
    fun initScreen() = InitScreen(portalConfig.coreConfig.privacyPolicyUrl)
    fun preferenceStore() = PreferenceStore(ChoiceCmp.application)
    fun consentStore() = ConsentStore(ChoiceCmp.application)
    fun consentRepository() = ConsentRepository(consentStore())
    fun portalConfigRepository() = PortalConfigRepository(consentApi(), ChoiceCmp.pCode, ChoiceCmp.packageId)

    /**
     * Each call builds a new Retrofit client; the base URL passes through ApiClients.serverUrl and
     * JSON bodies are mapped with Gson.
     */
    fun consentApi(): ConsentApi = Retrofit.Builder()
        .baseUrl(ApiClients.serverUrl(PORTAL_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ConsentApi::class.java)
}

/*
 * Retrofit resolves the path against the base URL; pCode p1 and packageId app1 request
 * choice/p1/app1/config.json.
 */
package repository

import datasource.ConsentApi
import portal.ConsentConfig

/** Fetches the publisher's settings (by CMP code and app id) from the consent portal. */
class PortalConfigRepository(
    private val consentApi: ConsentApi,
    private val pCode: String,
    private val packageId: String,
) {
    suspend fun fetchPortalConfig(): ConsentConfig =
        consentApi.getPortalConfig("choice/$pCode/$packageId/config.json")
}

/*
 * Implements DisclosureRepository; its three constructor arguments are not stored as properties.
 */
package repository

import datasource.ConsentApi
import datasource.ConsentStore
import helper.DisclosureHelper

class DisclosureRepositoryImpl(
    consentApi: ConsentApi,
    consentStore: ConsentStore,
    helper: DisclosureHelper,
) : DisclosureRepository

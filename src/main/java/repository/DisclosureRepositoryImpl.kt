package repository

import datasource.ConsentApi
import datasource.ConsentStore
import helper.DisclosureHelper

class DisclosureRepositoryImpl(
    private val consentApi: ConsentApi,
    private val consentStore: ConsentStore,
    private val helper: DisclosureHelper,
) : DisclosureRepository

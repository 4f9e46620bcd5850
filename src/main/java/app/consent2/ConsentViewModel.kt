/*
 * Holds the consent screen's state, which the factory fills: the TCF model, the portal config, the
 * vendor data, the repositories and the init screen. gvlVersion has no val, so it is not kept as a
 * property.
 */
package app.consent2

import androidx.lifecycle.ViewModel
import gbc.GbcPurposeResponse
import model.GoogleVendorList
import tcf.TcModel
import portal.ConsentConfig
import repository.ConsentRepository
import repository.PortalConfigRepository
import screens.InitScreen
import vendors.VendorEntry

class ConsentViewModel(
    val tcModel: TcModel,
    val portalConfig: ConsentConfig,
    val googleVendorList: GoogleVendorList,
    val policyConfig: VendorEntry?,
    val portalConfigRepository: PortalConfigRepository,
    val consentRepository: ConsentRepository,
    val isGdpr: Boolean,
    val initScreen: InitScreen,
    gvlVersion: Int?,
    val gbcPurposeResponse: GbcPurposeResponse
) : ViewModel()

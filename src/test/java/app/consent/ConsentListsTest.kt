/*
 * Tests the consent screens' view models, built through their factories and the shared
 * Dependencies object. The first test builds a small TCF model and traces which consent items a
 * publisher id gets, and in what order. The others check that the disclosure, labels and consent
 * screen view models take their collaborators from Dependencies and ChoiceCmp after startChoice.
 */
package app.consent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.consent2.ConsentViewModel
import app.labels.LabelsViewModel
import app.labels.LabelsViewModelFactory
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.RecordingCallback
import consent.DisclosureViewModel
import consent.DisclosureViewModelFactory
import consentitems.ConsentItemType
import di.Dependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import portal.ConsentConfig
import portal.CoreConfig
import portal.PurposeConfig
import portal.PurposeSetting
import repository.TranslationsRepository
import repository.TranslationsText
import tcf.ConsentVector
import tcf.GvlItem
import tcf.PublisherRestriction
import tcf.TcModel
import tcf.Vendor
import tcf.VendorList
import app.consent2.ConsentViewModelFactory as ScreenViewModelFactory

@RunWith(RobolectricTestRunner::class)
class ConsentListsTest {
    private fun <T : androidx.lifecycle.ViewModel> get(factory: ViewModelProvider.Factory, type: Class<T>) =
        ViewModelProvider(ViewModelStore(), factory).get(type)

    @Test
    fun itemsArePurposesThenSpecialFeaturesAllowedRestrictedAndUsed() {
        Dependencies.tcModel = TcModel(
            VendorList(
                purposes = (1..4).associate { "$it" to GvlItem(it) },
                specialFeatures = (1..2).associate { "$it" to GvlItem(it) },
                vendors = mapOf(
                    "10" to Vendor(purposeIds = listOf(1, 2, 1), featureIds = listOf(2), specialFeatureIds = listOf(1)),
                    "11" to Vendor(deletedDate = "2020-01-01", purposeIds = listOf(3, 4), specialFeatureIds = listOf(2)),
                ),
                publisherRestrictions = mapOf("7" to PublisherRestriction(listOf(1, 2, 3, 4), listOf(1, 2))),
            ),
            ConsentVector(mutableSetOf(1, 3, 4), mutableMapOf(1 to true)),
            ConsentVector(mutableSetOf(1, 2), mutableMapOf(1 to false)),
        )
        // The portal config adds purpose 3, which no live vendor uses, so it still appears.
        Dependencies.portalConfig = ConsentConfig(purposeConfig = PurposeConfig(listOf(PurposeSetting(listOf(3)))))
        // Every item takes its parent name from the English translation.
        Dependencies.translations = TranslationsRepository(mapOf("en" to TranslationsText("Purposes")))
        val vm = get(ConsentItemsViewModelFactory(), ConsentItemsViewModel::class.java)

        // Purpose 2 is not allowed; 4 and special feature 2 are used only by a deleted vendor; 3 only by the portal.
        val items = vm.getConsentItems(7)
        assertEquals(
            listOf(Triple(1, ConsentItemType.PURPOSE, true), Triple(3, ConsentItemType.PURPOSE, null),
                Triple(1, ConsentItemType.SPECIAL_FEATURE, false)),
            items.map { Triple(it.item.id, it.type, it.state) })
        assertEquals(listOf(2, 1, 1), items.map { it.vendorCount })
        assertTrue(items.all { it.parentName == "Purposes" })
        // Only distinct non-null states are collected, so purpose 3's null is left out.
        assertEquals(setOf(true, false), vm.getConsentStates(7))
        // A publisher with no restrictions yields no items.
        assertEquals(emptyList<Any>(), vm.getConsentItems(8))
    }

    @Test
    fun disclosureSwitchSizesAndSharedRepository() {
        // startChoice sets up the shared state that the factories read.
        ChoiceCmp.startChoice(RuntimeEnvironment.getApplication(), "pkg", "p1", RecordingCallback())
        // Clearing the cached repository makes the first factory call create it and the second one
        // reuse it.
        Dependencies.disclosureRepository = null
        val first = get(DisclosureViewModelFactory(), DisclosureViewModel::class.java)
        val second = get(DisclosureViewModelFactory(), DisclosureViewModel::class.java)
        assertNotSame(first, second)
        assertSame(first.disclosureRepository, second.disclosureRepository)
        assertSame(Dependencies.tcModel, first.tcModel)
        assertEquals(listOf(8, 2, 10), ConsentItemType.values().map { first.getSwitchItemSize(it) })
    }

    @Test
    fun labelsAndConsentViewModelsComeFromDependencies() {
        ChoiceCmp.startChoice(RuntimeEnvironment.getApplication(), "pkg", "p1", RecordingCallback())
        // Replacing the portal config after startChoice shows the view model reads it when
        // created.
        Dependencies.portalConfig = ConsentConfig(CoreConfig(isGdpr = true, gvlVersion = 3, privacyPolicyUrl = "https://policy.example/"))
        assertSame(Dependencies.labels, get(LabelsViewModelFactory(), LabelsViewModel::class.java).labels)
        val vm = get(ScreenViewModelFactory(), ConsentViewModel::class.java)
        assertTrue(vm.isGdpr)
        // The init screen's url comes from the core config's privacy policy url.
        assertEquals("https://policy.example/", vm.initScreen.url)
        assertSame(Dependencies.portalConfig, vm.portalConfig)
        assertSame(ChoiceCmp.googleVendorList, vm.googleVendorList)
    }
}

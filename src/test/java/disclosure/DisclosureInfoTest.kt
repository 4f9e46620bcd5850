/*
 * Checks DisclosureInfo survives writing to and reading from a Parcel.
 */
package disclosure

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisclosureInfoTest {
    @Test
    fun survivesParcel() {
        val info = DisclosureInfo("_id", "cookie", "30d", "ads.example", "1,3")
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinds to the start; reading without this would start past the written data.
        parcel.setDataPosition(0)
        assertEquals(info, DisclosureInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

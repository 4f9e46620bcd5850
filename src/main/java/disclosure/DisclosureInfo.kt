/*
 * Holds five strings that describe one disclosure entry, so that Android can pass the entry
 * between components inside a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order, so the two must always change together.
 */
package disclosure

import android.os.Parcel
import android.os.Parcelable

data class DisclosureInfo(
    val name: String,
    val type: String,
    val maxAge: String,
    val domain: String,
    val purposes: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(maxAge)
        parcel.writeString(domain)
        parcel.writeString(purposes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisclosureInfo> {
            override fun createFromParcel(parcel: Parcel): DisclosureInfo {
                // Each null read becomes an empty string, to fit the non-null properties.
                return DisclosureInfo(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<DisclosureInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

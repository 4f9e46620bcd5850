/*
 * Pairs a vendor-list item with its consent state, which may be null.
 */
package consentitems

import tcf.GvlItem

data class ConsentItem(
    val item: GvlItem,
    val state: Boolean?,
    val type: ConsentItemType,
    val parentName: String,
    val vendorCount: Int,
)

/*
 * The three kinds of item a ConsentItem can describe.
 */
package consentitems

enum class ConsentItemType {
    VENDOR, SPECIAL_FEATURE, PURPOSE
}

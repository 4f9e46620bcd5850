/*
 * Declares an empty vendor entry type with no fields or behaviour.
 */
package vendors

class VendorEntry

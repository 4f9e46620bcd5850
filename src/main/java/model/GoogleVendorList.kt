/*
 * An empty class with no state or behaviour.
 */
package model

class GoogleVendorList

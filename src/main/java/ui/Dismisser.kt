/*
 * Declares the single callback a popup's owner gives it so the popup can close itself.
 */
package ui

/** Closes the popup it was handed to. */
interface Dismisser {
    fun dismiss()
}

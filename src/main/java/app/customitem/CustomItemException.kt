/*
 * An Exception subclass that passes its message, which may be null, straight to Exception.
 */
package app.customitem

class CustomItemException(message: String?) : Exception(message)

/*
 * Unchecked exception type that carries only a message string.
 */
package app.torritor.convert

class ConversionException(message: String) : RuntimeException(message)

/*
 * As a fun interface, it lets any lambda from ColorValue to ColorValue serve as a step.
 */
package app.torritor.convert

import colors.ColorValue

/** One step of a conversion between two colour types. */
fun interface Converter {
    fun convert(value: ColorValue): ColorValue
}

/*
 * Checks that ConversionRegistry chains registered one-way converters between ColorValue types and
 * prefers the shortest chain. A value asked for its own type comes back as the same instance. When
 * no chain exists, the result is null. Every converter appends to a trail string, so each result
 * shows which path was taken.
 */
package app.torritor.convert

import colors.ColorValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ConversionRegistryTest {
    // Each type records the chain of conversions that produced it.
    private interface Traced : ColorValue { val trail: String }
    private data class Rgb(override val trail: String) : Traced
    private data class Hsl(override val trail: String) : Traced
    private data class Lab(override val trail: String) : Traced
    private data class Hex(override val trail: String) : Traced
    private data class Cmyk(override val trail: String) : Traced

    private fun trail(value: ColorValue) = (value as Traced).trail

    @Test
    fun convertsAlongShortestChainOrReturnsNull() {
        // The graph is Rgb to Hsl, Hsl to Lab, Lab to Hex, plus a shortcut from Hsl to Hex.
        ConversionRegistry.registerConverter(Rgb::class, Hsl::class) { Hsl(trail(it) + ">hsl") }
        ConversionRegistry.registerConverter(Hsl::class, Lab::class) { Lab(trail(it) + ">lab") }
        ConversionRegistry.registerConverter(Lab::class, Hex::class) { Hex(trail(it) + ">hex") }
        ConversionRegistry.registerConverter(Hsl::class, Hex::class) { Hex(trail(it) + ">hex") }

        // Two chains reach Hex: rgb>hsl>lab>hex takes three steps and rgb>hsl>hex takes two, so
        // the two-step trail is expected.
        assertEquals(Hex("rgb>hsl>hex"), ConversionRegistry.convert(Rgb("rgb"), Hex::class))
        assertEquals(Lab("rgb>hsl>lab"), ConversionRegistry.convert(Rgb("rgb"), Lab::class))
        val same = Rgb("rgb")
        // For the same type, the very instance comes back and no converter runs.
        assertSame(same, ConversionRegistry.convert(same, Rgb::class))
        // Converters run one way only; a type with no converters has no path.
        assertNull(ConversionRegistry.convert(Hex("hex"), Rgb::class))
        // Cmyk has no converter registered, neither to it nor from it.
        assertNull(ConversionRegistry.convert(Rgb("rgb"), Cmyk::class))
    }
}

/*
 * Checks that a MutableExtras built from another copies its entries, so later puts on either one
 * stay separate, and that the empty extras answer null.
 */
package app.extras

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MutableExtrasTest {
    private object Name : Extras.Key
    private object Size : Extras.Key

    @Test
    fun copiesInitialExtrasAndAnswersPut() {
        val initial = MutableExtras().apply { put(Name, "home") }
        val extras = MutableExtras(initial)
        initial.put(Size, 4)
        extras.put(Name, "work")

        assertEquals("work", extras[Name])
        assertNull(extras[Size])
        assertEquals("home", initial[Name])
        assertNull(Extras.EmptyExtras[Name])
    }
}

/*
 * Throws AssertionError on a false condition, whatever the JVM's assertion setting.
 */
package listcommons

internal object Assertions {
    fun assertTrue(condition: Boolean) {
        if (!condition) throw AssertionError("Assertion failed")
    }
}

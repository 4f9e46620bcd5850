/*
 * Checks that MainHandler.CallbackAdapter compares equal by the function it wraps. A second
 * adapter around the same function removes the observer that the first adapter added. Adapters
 * around different functions are not equal.
 */
package app.torritor.analytics

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun newAdapterAroundSameFunctionRemovesTheObserver() {
        val seen = mutableListOf<Any?>()
        val function: (Any?) -> Unit = { seen += it }
        val data = MutableLiveData<Any?>()

        data.observeForever(MainHandler.CallbackAdapter(function))
        data.value = 1
        // A new adapter, not the registered one, is passed here; removal still works because
        // LiveData finds the observer by equality.
        data.removeObserver(MainHandler.CallbackAdapter(function))
        data.value = 2

        // The value 2 is never seen, since the observer was already gone when it was set.
        assertEquals(listOf<Any?>(1), seen)
        assertNotEquals(MainHandler.CallbackAdapter(function), MainHandler.CallbackAdapter { })
    }
}

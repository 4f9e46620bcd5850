package prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import pref.Preference

/** Reads the first value from this [Preference], suspending until it emits. */
suspend fun Preference.firstValue(): Any? = get().first()

/** Reads the first value from this [Preference], blocking until it emits. */
fun Preference.readBlocking(): Any? = runBlocking { firstValue() }

/** Launches a collector that calls [block] with each value emitted by this [Preference] within [launchIn]. */
fun Preference.launchCollect(launchIn: CoroutineScope, block: (Any?) -> Unit) {
	get().onEach { value -> block(value) }.launchIn(launchIn)
}

/** Saves [value] synchronously to this [Preference] (blocking). */
fun Preference.setBlocking(value: Any?) {
	// Blocks the calling thread until set returns, so the write has finished when this returns.
	runBlocking { set(value) }
}

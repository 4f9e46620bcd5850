package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pref.Preference

/**
 * A [Preference] that persists its value into a [DataStore] of [Preferences]
 * under the given [key].
 */
class DataStorePreference(
	/** Transforms a raw value from the DataStore into the value exposed by the flow; may return null. */
	val parse: (Any?) -> Any?,
	/** Converts a value into the raw form that is written to the DataStore. */
	val save: (Any?) -> Any?,
	/** Called after every [set] with the new value. */
	val onSet: (Any?) -> Unit,
	private val defaultValue: Any?,
	override val key: Preferences.Key<Any?>,
	/** The [DataStore] that backs this preference. */
	val preferencesDataStore: DataStore<Preferences>,
) : Preference {
	/** Persists [value] into the DataStore and notifies [onSet]. */
	override suspend fun set(value: Any?) {
		// onSet runs only after this edit completes; if the write throws, the callback is skipped.
		preferencesDataStore.edit { prefs ->
			prefs[key] = save(value)
		}
		onSet(value)
	}

	/** The fallback value to use when nothing is stored or `parse` returns null. */
	override fun getDefaultValue(): Any? = defaultValue

	override fun get(): Flow<Any?> {
		// Returns a new cold flow on each call; every collector runs its own collection of the
		// DataStore data.
		return PreferenceFlow(upstream = preferencesDataStore.data, preference = this)
	}

	/**
	 * Parses the stored [raw] value using [parse], falling back to [getDefaultValue]
	 * when the stored value is null or `parse` returns null.
	 */
	private fun parseOrDefault(raw: Any?): Any? =
		raw?.let(parse) ?: getDefaultValue()

	/**
	 * Wraps the [Preferences] emitted by DataStore and maps each emission to the stored value
	 * using [parse]. Missing data or a null parse result is replaced by [getDefaultValue].
	 */
	private class PreferenceFlow(
		private val upstream: Flow<Preferences>,
		private val preference: DataStorePreference,
	) : Flow<Any?> {
		override suspend fun collect(collector: FlowCollector<Any?>) {
			upstream.collect(
				PreferenceFlowCollector(
					collector = collector,
					preference = preference,
				)
			)
		}

		private class PreferenceFlowCollector(
			private val collector: FlowCollector<Any?>,
			private val preference: DataStorePreference,
		) : FlowCollector<Preferences> {
			/**
			 * One value is emitted for every DataStore emission, including changes to other keys,
			 * so consecutive equal values can appear.
			 */
			override suspend fun emit(value: Preferences) {
				val raw: Any? = value[preference.key]
				// A missing key gives null and skips parse; a null parse result also falls back to
				// the default.
				val transformed: Any? = preference.parseOrDefault(raw)
				collector.emit(transformed)
			}
		}
	}
}

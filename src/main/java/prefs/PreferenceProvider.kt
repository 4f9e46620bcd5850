package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Factory for creating [DataStorePreference] instances backed by a [DataStore]. */
interface PreferenceProvider {
	/** The [DataStore] used as the storage backend for all preferences created by this provider. */
	val dataStore: DataStore<Preferences>

	/**
	 * Creates a preference for the given [key], default [value], and optional [onSet] callback with custom [parse]/[save] hooks.
	 * Use this overload when the stored value has to be transformed to another type.
	 */
	fun createWithCodec(
		key: Preferences.Key<Any?>,
		value: Any?,
		onSet: (Any?) -> Unit = {},
		parse: (Any?) -> Any?,
		save: (Any?) -> Any?,
	): DataStorePreference = DataStorePreference(
		parse = parse,
		save = save,
		onSet = onSet,
		defaultValue = value,
		key = key,
		preferencesDataStore = dataStore,
	)

	/**
	 * Creates a preference for the given [key], default [value], and optional [onSet] side-effect callback.
	 * Uses identity functions for parse and save, so values are stored as they are.
	 */
	fun create(
		key: Preferences.Key<Any?>,
		value: Any?,
		onSet: (Any?) -> Unit = {},
	): DataStorePreference = DataStorePreference(
		parse = { it },
		save = { it },
		onSet = onSet,
		defaultValue = value,
		key = key,
		preferencesDataStore = dataStore,
	)
}

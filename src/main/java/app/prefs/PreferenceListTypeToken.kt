/*
 * Gives Gson the PreferenceList type, kept through this subclass, for JSON deserialization.
 */
package app.prefs

import com.google.gson.reflect.TypeToken

import zm.PreferenceList

class PreferenceListTypeToken : TypeToken<PreferenceList>() {}

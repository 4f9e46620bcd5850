/*
 * With device language fr and only en texts present, en is returned; with neither, a default with
 * an empty title.
 */
package repository

import java.util.Locale

/** The CMP's texts by language; current() gives the device language's, else English's. */
class TranslationsRepository(private val texts: Map<String, TranslationsText> = emptyMap()) {
    fun current(): TranslationsText =
        texts[Locale.getDefault().language] ?: texts["en"] ?: TranslationsText()
}

data class TranslationsText(val title: String = "")

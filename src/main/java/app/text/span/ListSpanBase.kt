/*
 * Serves both as the marker span for an item's start and as the factory for that item's margin and
 * bullet spans. Subclasses override createSpans to draw other markers.
 */
package app.text.span

import android.text.Editable
import android.text.Spannable
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan

/** A list in HtmlTagHandler's output; this base one is a bulleted list. */
open class ListSpanBase {
    /**
     * A pixel width that the spans below use.
     */
    val indentWidth: Int = 20

    /**
     * A level 1 item gets no extra margin, and a level 3 item gets 40; the bullet adds its 20 gap
     * after that.
     */
    open fun createSpans(text: Editable?, nestingLevel: Int): Array<*> =
        arrayOf<Any>(LeadingMarginSpan.Standard(indentWidth * (nestingLevel - 1)), BulletSpan(indentWidth))

    /** Starts an item on a new line and marks where it starts. */
    open fun appendItem(text: Editable) {
        prepareItem(text)
        // A zero-length mark at the end, which getSpanStart later reports as the item's start.
        text.setSpan(this, text.length, text.length, Spannable.SPAN_MARK_MARK)
    }

    fun prepareItem(text: Editable) {
        // Empty text gets no newline, so a list at the very start has no blank line before it.
        if (text.isNotEmpty() && text[text.length - 1] != '\n') text.append('\n')
    }
}

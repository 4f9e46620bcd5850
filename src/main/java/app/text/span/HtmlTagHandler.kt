/*
 * Builds nested lists while Html parses. Opening a list pushes a span onto a stack. Each item
 * marks its start with that span. Closing an item replaces the mark with margin and bullet spans,
 * and closing the list pops it.
 */
package app.text.span

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.XMLReader

/** Renders customUl/customOl/customLi (renamed ul/ol/li) as bulleted and numbered lists. */
class HtmlTagHandler : Html.TagHandler {
    /**
     * The innermost open list is last, and the stack is empty outside any list.
     */
    private val lists = ArrayDeque<ListSpanBase>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        // Tags are compared in lowercase, so customUL matches as well.
        when (tag.lowercase()) {
            "customul" -> if (opening) lists.addLast(ListSpanBase()) else closeList(output)
            "customol" -> if (opening) lists.addLast(NumberedListSpan()) else closeList(output)
            "customli" -> {
                // An li outside any list is ignored.
                val list = lists.lastOrNull() ?: return
                if (opening) {
                    // Each list has at most one mark, so a new item moves it.
                    list.appendItem(output)
                } else {
                    // Paragraph spans must end on a line end.
                    list.prepareItem(output)
                    val start = output.getSpanStart(list)
                    // With no mark, e.g. a closing li without an opening one, no spans are added.
                    if (start < 0) return
                    output.removeSpan(list)
                    // The nesting level is the stack size, 1 for a top-level list; filterNotNull
                    // drops null slots a subclass may return.
                    list.createSpans(output, lists.size).filterNotNull().forEach {
                        output.setSpan(it, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    private fun closeList(output: Editable) {
        // A close with no open list does nothing; otherwise the list's last item is made to end on
        // a new line.
        lists.removeLastOrNull()?.prepareItem(output)
    }
}

/*
 * A numbered-list span that sets a leading margin by nesting level and writes an "N. " label for
 * each appended item. The counter lives in the span instance, so numbering continues across every
 * item appended through it.
 */
package app.text.span

import android.text.Editable
import android.text.Spannable
import android.text.style.LeadingMarginSpan

class NumberedListSpan : ListSpanBase() {
    private var nextNumber: Int = 1
    
    override fun createSpans(text: Editable?, nestingLevel: Int): Array<*> {
        
        val indent = indentWidth * (nestingLevel - 1)
        
        val leadingMargin: Int
        // The margin is capped at one indent. With indent width w, level 3 gives 2w−w = w and
        // level 4 gives 3w−2w = w, while level 2 gives w.
        if (nestingLevel > 2) {
            
            leadingMargin = indent - (nestingLevel - 2) * indentWidth
        } else {
            
            leadingMargin = indent
        }
        
        return arrayOf(LeadingMarginSpan.Standard(leadingMargin))
    }
    
    override fun appendItem(text: Editable) {
        prepareItem(text)
        text.setSpan(this, text.length, text.length, Spannable.SPAN_MARK_MARK)
        text.append((nextNumber++).toString()).append(". ")
    }
}

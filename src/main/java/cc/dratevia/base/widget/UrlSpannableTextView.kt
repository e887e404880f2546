/*
 * Renders HTML into the text view and replaces its URLSpans with ClickableSpans covering the whole
 * text. The setters store the html, colours and listener, and setting the html or a colour
 * rebuilds the spans through render. render splits the text into alternating plain and link ranges
 * and passes each range to setSpan. Clicks reach the spans through LinkMovementMethod.
 */
package cc.dratevia.base.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Shows an HTML snippet whose `<a href>` links are coloured and clickable: a click on a link goes
 * to [OnSpannableClickListener.onUrlClick] with the link text and its URL, a click on the other text
 * to [OnSpannableClickListener.onNormalClick].
 */
class UrlSpannableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnSpannableClickListener {
        fun onUrlClick(widget: View?, text: String?, url: String?)
        fun onNormalClick(widget: View?, text: String?)
    }

    private var html: String? = null
    /**
     * Both colours start as the text colour at construction, so links look like plain text until
     * setUrlValueColor is called.
     */
    private var normalTextColor = currentTextColor
    private var urlValueColor = currentTextColor
    private var listener: OnSpannableClickListener? = null

    fun setSpannableText(html: String) {
        this.html = html
        render()
    }

    fun setNormalTextColor(@ColorInt color: Int) {
        normalTextColor = color
        render()
    }

    fun setUrlValueColor(@ColorInt color: Int) {
        urlValueColor = color
        render()
    }

    /**
     * Only changes the view's highlight colour, so no re-render is needed.
     */
    fun setHighLightColor(@ColorInt color: Int) {
        highlightColor = color
    }

    fun setOnSpannableClickListener(listener: OnSpannableClickListener?) {
        this.listener = listener
    }

    private fun render() {
        // Until setSpannableText has been called, colour changes are only stored and render
        // returns at once.
        val source = html ?: return
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // Sorting by start lets the loop walk the text left to right, with normalStart marking
        // where the last link ended.
        val links = text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }
        var normalStart = 0
        for (link in links) {
            val start = text.getSpanStart(link)
            val end = text.getSpanEnd(link)
            // Removing the URLSpan keeps LinkMovementMethod from opening the URL itself. Take
            // "Read <a href="u">terms</a> now": the ranges are 0..5 plain and 5..10 linked to u,
            // and 10..14 is made plain after the loop.
            text.removeSpan(link)
            setSpan(text, normalStart, start, null)
            setSpan(text, start, end, link.url)
            normalStart = end
        }
        setSpan(text, normalStart, text.length, null)
        setText(text)
        // Without this movement method, the ClickableSpans receive no clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** A url of null marks plain text. */
    private fun setSpan(text: SpannableStringBuilder, start: Int, end: Int, url: String?) {
        // Empty ranges get no span; for example, text that starts with a link produces an empty
        // 0..0 plain range.
        if (start >= end) return
        // The range's text is captured now, so the listener receives it as it was at render time.
        val value = text.subSequence(start, end).toString()
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (url != null) listener?.onUrlClick(widget, value, url) else listener?.onNormalClick(widget, value)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour is read at draw time, and underlines are turned off for links and
                // plain text alike.
                ds.color = if (url != null) urlValueColor else normalTextColor
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/*
 * Shows a hint as a second line on a Button. The first line is the title, upper-cased in code, and
 * the hint follows a newline with its own size and typeface spans. The getter reads whatever
 * follows the first newline. The setter always rebuilds from the text before that newline, so
 * setting a hint again replaces the old one instead of stacking a new one. appendHint adds the
 * hint text and styles only that part.
 */
package ru.cyvatix.screen.pricechart

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.text.TypefaceSpan
import ru.cyvatix.base.R

/**
 * Reading "SEARCH\n2 adults" gives "2 adults". Text with no newline, or with only blanks after it,
 * gives null.
 */
var Button.hintText: String?
    get() = text.toString().substringAfter("\n", "").ifBlank { null }
    @SuppressLint("DefaultLocale")
    set(value) {
        if (value == null) {
            // Убрать hintText и вернуть исходный заголовок
            isAllCaps = true
            // Cutting at the first newline drops the hint and any line break. Turning all-caps
            // back on re-applies caps to the title that is left.
            text = text.toString().substringBefore("\n")
        } else {
            // Если в header'е уже есть hintText то обновить его. Иначе добавить
            val hintTypeface = Typeface.create(
                ResourcesCompat.getFont(context, R.font.roboto_regular),
                Typeface.NORMAL
            )
            val hintSize = resources.getDimensionPixelSize(R.dimen.text_size_footnote)
            val titleCaps = true
            // All-caps would also upper-case the hint, so it is turned off here and only the title
            // is upper-cased by hand below.
            isAllCaps = !titleCaps
            text = text.toString()
                .substringBefore("\n")
                .let { originalText ->
                    SpannableStringBuilder().apply {
                        append(if (titleCaps) originalText.toUpperCase() else originalText)
                        appendln()
                        appendHint(value, hintTypeface, hintSize)
                    }
                }
                .let { SpannedString(it) }
        }
    }

fun SpannableStringBuilder.appendHint(
    hintText: CharSequence,
    hintTypeface: Typeface,
    hintSize: Int
) {
    // This is the start of the hint, read before the append. With "SEARCH\n" already present, line
    // is 7.
    val line = length
    append(hintText)
    // If a 5-character hint is appended after 7 characters, the range is 7..12. The spans use
    // first and last, so they cover exactly the appended characters.
    val range = line..length
    setSpan(
        AbsoluteSizeSpan(hintSize),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setSpan(
        TypefaceSpan(hintTypeface),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

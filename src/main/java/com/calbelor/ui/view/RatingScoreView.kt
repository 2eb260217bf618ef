/*
 * Shows a rating score in the range 0 to 100 as a score from 0 to 10, colored by band either on
 * the text or on the tinted background. bindTo stores score and reviews, then hides the view for
 * zero or fills it through bindToPositiveScore, which subclasses may override. In expanded text
 * mode the score is followed by either a formatted review count or a description picked by score
 * band, each with its own bold or light typeface span. applyTextMode rebinds with the stored
 * values so a mode change takes effect at once.
 */
package com.calbelor.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import cyvatix.common.ui.text.TypefaceSpan
import cyvatix.common.ui.util.getColor

import com.calbelor.ui.utils.span.SpannableFactory
import com.calbelor.utils.kotlin.format

import java.text.NumberFormat

open class RatingScoreView(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs) {

    companion object {
        const val TEXT_MODE_DEFAULT = 0L
        const val TEXT_MODE_EXPANDED = 1L
        const val TARGET_TEXT = 0
        const val TARGET_BACKGROUND = 1

        /**
         * Inflates without attaching, so the caller must add the returned view to parent itself;
         * the layout's root has to be a RatingScoreView for the cast to succeed.
         */
        fun create(parent: ViewGroup): RatingScoreView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_view_rating_score, parent, false) as RatingScoreView
        }
    }

    private val lowRes = getColor(R.color.hl_rating_low)
    private val midRes = getColor(R.color.hl_rating_medium)
    private val highRes = getColor(R.color.hl_rating_high)

    private val robotoBold = Typeface.create(
        ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL
    )
    private val robotoLight = Typeface.create(
        ResourcesCompat.getFont(context, R.font.roboto_light), Typeface.NORMAL
    )

    /**
     * Either TARGET_TEXT or TARGET_BACKGROUND; decides whether the band color goes to the text or
     * to the background tint.
     */
    private var colorTarget: Int = 0

    /**
     * Kept as a Long to match the mode constants; the attribute is read as an Int and widened.
     */
    private var textMode = TEXT_MODE_DEFAULT

    var score: Int = 0
    var reviews: Int? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatingScoreView)

        // Background coloring is the default when the attribute is absent.
        colorTarget = array.getInteger(R.styleable.RatingScoreView_colorTarget, TARGET_BACKGROUND)
        textMode = array.getInteger(R.styleable.RatingScoreView_textMode, TEXT_MODE_DEFAULT.toInt()).toLong()
        score = array.getInteger(R.styleable.RatingScoreView_score, 0)

        array.recycle()
        setSpannableFactory(SpannableFactory.INSTANCE)
        // Text-colored scores align to the start, while background-colored badges are centered.
        gravity = if (colorTarget == TARGET_TEXT) Gravity.START else Gravity.CENTER

        if (isInEditMode) {
            // Renders the attribute score in layout previews; reviews is still null here, so
            // expanded mode shows a band description.
            bindTo(score, reviews)
        }
    }

    fun bindTo(score: Int, reviews: Int? = null) {
        // Stored before dispatch so applyTextMode can rebind with the same values.
        this.score = score
        this.reviews = reviews
        when {
            score == 0 -> bindToZeroScore()
            score !in (1..100) -> IllegalArgumentException("invalid rating: $score, should be in [0..100]")
            else -> bindToPositiveScore(score, reviews)
        }
    }

    open fun bindToZeroScore() {
        visibility = View.GONE
    }

    open fun bindToPositiveScore(score: Int, reviews: Int?) {
        visibility = View.VISIBLE
        if (colorTarget == TARGET_BACKGROUND) {
            // SRC_IN replaces the background's colors with the band color while keeping its shape,
            // and the text is then drawn white on top.
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ratingColor(score)))
            ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
        }
        val textColor = when (colorTarget) {
            TARGET_TEXT -> ratingColor(score)
            TARGET_BACKGROUND -> getColor(android.R.color.white)
            else -> throw IllegalArgumentException("invalid view type")
        }
        setTextColor(textColor)
        // BufferType.SPANNABLE keeps the typeface spans built in expanded mode.
        setText(ratingToString(score, reviews), TextView.BufferType.SPANNABLE)
    }

    fun applyTextMode(textMode: Long) {
        // Rebinds from the stored score and reviews, so calling this before any bindTo uses the
        // attribute or default score.
        this.textMode = textMode
        this.bindTo(score, reviews)
    }

    private fun ratingToString(rating: Int, reviews: Int?): Spannable {
        return when (textMode) {
            TEXT_MODE_DEFAULT -> SpannableString.valueOf(ratingScoreString(rating))
            TEXT_MODE_EXPANDED -> ratingExpandedString(rating, reviews)
            else -> throw IllegalArgumentException("invalid text mode $textMode")
        }
    }

    private fun ratingExpandedString(rating: Int, reviews: Int?): Spannable {
        val ratingScoreString = ratingScoreString(rating)
        // A known review count takes precedence over the band description; for example, 87 with
        // 1234 reviews gives the score followed by the dash and the plural review text, with the
        // number formatted for the current locale.
        val ratingDescription = reviews?.let { reviewsDescription(it) } ?: ratingDescription(rating)
        val fullString = "$ratingScoreString $ratingDescription"

        // Positions come from indexOf on the joined string, so the bold span covers the score and
        // the light span covers the description after the space.
        val ratingScoreStart = fullString.indexOf(ratingScoreString)
        val descriptionStart = fullString.indexOf(ratingDescription)
        return SpannableString(fullString).apply {
            setSpan(
                TypefaceSpan(robotoBold),
                ratingScoreStart,
                ratingScoreStart + ratingScoreString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TypefaceSpan(robotoLight),
                descriptionStart,
                descriptionStart + ratingDescription.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The en dash prefix separates the count from the score in the expanded text, and the quantity
     * string picks its plural form from reviews.
     */
    private fun reviewsDescription(reviews: Int): String {
        return "\u2013 " + context.resources.getQuantityString(
            R.plurals.hl_reviews,
            reviews,
            NumberFormat.getNumberInstance().format(reviews)
        )
    }

    private fun ratingScoreString(rating: Int): String {
        // 0 and 100 are formatted from the integers 0 and 10; any other value is divided by ten
        // and formatted with argument 1, so 87 becomes 8.7 before formatting.
        return when (rating) {
            0 -> 0.format()
            100 -> 10.format()
            else -> {
                val score = rating / 10.0
                score.format(1)
            }
        }
    }

    private fun ratingDescription(rating: Int): String {
        // Values outside 0 to 100 throw; for example, 82 falls in 80..85 and selects the very good
        // description.
        val resId = when (rating) {
            in 0..49 -> R.string.hl_rating_description_low
            in 50..69 -> R.string.hl_rating_description_low
            in 70..79 -> R.string.hl_rating_description_good
            in 80..85 -> R.string.hl_rating_description_very_good
            in 86..89 -> R.string.hl_rating_description_wonderful
            in 90..95 -> R.string.hl_rating_description_excellent
            in 96..100 -> R.string.hl_rating_description_exceptional
            else -> throw IllegalArgumentException("invalid rating = $rating")
        }
        return context.getString(resId)
    }

    @ColorInt
    private fun ratingColor(rating: Int): Int {
        // Three bands: 49 is low, 65 is medium and 70 through 100 is high; anything else throws.
        return when (rating) {
            in 0..49 -> lowRes
            in 50..69 -> midRes
            in 70..100 -> highRes
            else -> throw IllegalArgumentException("invalid rating = $rating")
        }
    }
}

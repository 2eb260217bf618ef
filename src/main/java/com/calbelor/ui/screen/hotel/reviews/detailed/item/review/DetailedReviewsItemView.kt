/*
 * Renders one hotel review as a vertical card with the author name, a relative or formatted date,
 * a rating, a clickable provider logo and one child view per comment. bindTo fills these parts,
 * and the date text is set in a posted task so the view's measured width can decide the format. On
 * each layout pass where the height is not wrap_content, onLayout caps the line counts of one or
 * two comment children so they share the container height. Logo clicks go to the relay that create
 * stores, so a view built only through the constructor emits nothing.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.FloatRange

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.facebook.drawee.backends.pipeline.Fresco
import com.calbelor.api.model.HotelReview.Gate
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction.OnLogoClick
import com.calbelor.ui.utils.kotlin.desiredWidth
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.DateUtils
import com.ixdelia.utils.kotlin.getTime

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.hl_hotel_review_item.view.*

import org.threeten.bp.LocalDate

import kotlin.math.floor
import kotlin.math.min

import android.text.format.DateUtils as AndroidDateUtils

class DetailedReviewsItemView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<HotelReview> {

  companion object {

    const val SHORT_FORMAT = AndroidDateUtils.FORMAT_NUMERIC_DATE or AndroidDateUtils.FORMAT_SHOW_DATE or AndroidDateUtils.FORMAT_NO_YEAR

    const val MEDIUM_FORMAT = AndroidDateUtils.FORMAT_ABBREV_MONTH or AndroidDateUtils.FORMAT_SHOW_DATE or AndroidDateUtils.FORMAT_SHOW_YEAR

    const val LONG_FORMAT = AndroidDateUtils.FORMAT_SHOW_YEAR or AndroidDateUtils.FORMAT_SHOW_DATE
    /**
     * The first comment child gets this share of the lines, e.g. 10 lines round to 7 for it and 3
     * for the other.
     */
    @FloatRange(from = 0.0, to = 1.0)
    const val POSITIVE_COMMENT_VIEW_WEIGHT = 0.65


    /**
     * Inflates the item layout without attaching it to the parent, and casts the inflated root to
     * this class. The relay is set after inflation, once init has already run.
     */
    fun create(
      parent: ViewGroup,
      screenActions: PublishRelay<ScreenAction>? = null
    ) = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.hl_adapter_item_review, parent, false) as DetailedReviewsItemView).apply {
      this.screenActions = screenActions
    }
  }

  private var screenActions: PublishRelay<ScreenAction>? = null
  private var globalLayoutsDisposable: Disposable? = null

  /**
   * Inflates the inner layout into this view with attachToRoot true, so the synthetic child views
   * such as nameView and textContainer exist before any bind.
   */
  init {
    (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.hl_hotel_review_item, this, true) as LinearLayout
    orientation = VERTICAL

    // Builds sample data and binds it when the view is shown in the layout editor.
    if (isInEditMode) {
      val author = "Василий Пупкин"
      val comments = listOf(
        HotelReview.Comment(HotelReview.CommentType.POSITIVE, "Хорошее расположение."),
        HotelReview.Comment(HotelReview.CommentType.NEGATIVE, "Пиво невкусное."))
      val published = LocalDate.now()
      val rating = 100
      val gate = Gate(0, "", "")
      val url = ""
      val gateLogoUrl = ""

      bindTo(HotelReview(
        author = author,
        review = comments,
        date = published,
        rating = rating,
        url = url,
        gate = gate,
        gateLogoUrl = gateLogoUrl
      ))
    }
  }

  override fun bindTo(model: HotelReview, payloads: List<Any>) {
    // Defers to the ItemView default for the payload overload.
    super<ItemView>.bindTo(model, payloads)
  }

  override fun bindTo(model: HotelReview) {
    nameView.text = model.author
    // Posted so the text view has a measured width. Before layout the width is 0, so no format
    // fits and the short one is used.
    post {
      showDaysBeforeOrDate(publishedView, model.date)
    }
    ratingView.bindTo(model.rating)
    setUpLogo(model)
    setUpReview(model.review)
  }

  private fun showDaysBeforeOrDate(textView: TextView, date: LocalDate) {
    // Zero days shows "today", 1 to 30 days shows a plural "days ago", and anything else shows a
    // date, including negative counts for dates after today.
    val daysBetween = DateUtils.daysBetween(date, LocalDate.now()).toInt()
    textView.text = when {
      daysBetween == 0 -> textView.resources.getString(R.string.hl_days_today)
      daysBetween in 1..30 -> textView.resources.getQuantityString(R.plurals.hl_days_ago, daysBetween, daysBetween)
      else -> {
        val shortDate = SpannableString(AndroidDateUtils.formatDateTime(textView.context, date.getTime(), SHORT_FORMAT))
        // Longest date format that fits into the view, the short one otherwise
        listOf(
          SpannableString(AndroidDateUtils.formatDateTime(textView.context, date.getTime(), LONG_FORMAT)),
          SpannableString(AndroidDateUtils.formatDateTime(textView.context, date.getTime(), MEDIUM_FORMAT)),
          shortDate
        ).find {
          // Candidates are tried from longest to shortest, and the first one narrower than the
          // content width wins. If even the short one is too wide, it is still used.
          it.desiredWidth(textView.paint) < textView.width - textView.paddingStart - textView.paddingEnd
        }?.toString() ?: shortDate.toString()
      }
    }
  }

  override fun onDetachedFromWindow() {
    globalLayoutsDisposable?.dispose()
    globalLayoutsDisposable = null
    super.onDetachedFromWindow()
  }

  private fun setUpLogo(model: HotelReview) {
    // A blank logo URL sets neither a controller nor a click listener. Passing the old controller
    // lets Fresco reuse it.
    if (!model.gateLogoUrl.isBlank()) {
      providerLogo.controller = Fresco.newDraweeControllerBuilder()
        .setUri(model.gateLogoUrl)
        .setOldController(providerLogo.controller)
        .build()

      providerLogo.setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          // With no relay the click is dropped.
          screenActions?.accept(OnLogoClick(model.gate, model.url))
        }
      })
    }
  }

  private fun setUpReview(review: List<HotelReview.Comment>) {
    // Clears the old comment views first so that rebinding a recycled view does not stack
    // comments.
    textContainer.removeAllViews()
    review.map { (type, comment) ->
      DetailedReviewsItemCommentView.create(textContainer, type, comment)
    }.forEach { commentView ->
      textContainer.addView(commentView)
    }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // A wrap_content height grows to fit the text, so no cap is needed. Child counts other than 1
    // or 2 leave max lines unchanged.
    if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
      when (textContainer.childCount) {
        1 -> recalculateSingleReviewMaxLines()
        2 -> recalculateMultiReviewMaxLines()
      }
    }
  }

  private fun recalculateSingleReviewMaxLines() {
    val soloView = textContainer.getChildAt(0) as DetailedReviewsItemCommentView

    // For example, a height of 200 and a line spacing of 48 give floor(4.17), so 4 lines.
    val maxLines = floor(textContainer.height.toDouble() / soloView.lineSpacing).toInt()
    soloView.setMaxLines(maxLines)
  }

  // Splits the available lines between both comments, giving the positive one its weight share
  // and passing unused lines on to the other comment
  private fun recalculateMultiReviewMaxLines() {
    val positiveCommentView = textContainer.getChildAt(0) as DetailedReviewsItemCommentView
    val negativeCommentView = textContainer.getChildAt(1) as DetailedReviewsItemCommentView

    // The divider drawn between the two comments takes space from the text.
    val allowedHeight = textContainer.height - textContainer.dividerDrawable.intrinsicHeight
    val totalLines = floor(allowedHeight.toDouble() / positiveCommentView.lineSpacing).toInt()
    val linesForPositiveComment = Math.round(totalLines * POSITIVE_COMMENT_VIEW_WEIGHT).toInt()
    val linesForNegativeComment = totalLines - linesForPositiveComment

    val actualLinesCountForPositiveComment = positiveCommentView.lineCount
    val actualLinesCountForNegativeComment = negativeCommentView.lineCount

    // With 10 total lines and a 7/3 split, a 12-line first comment and a 2-line second one give 10
    // - min(3, 2) = 8 and 2. The reverse case gives min(7, 2) = 2 and 8.
    val actualMaxLinesForPositiveComment = if (actualLinesCountForPositiveComment > actualLinesCountForNegativeComment) {
      totalLines - min(linesForNegativeComment, actualLinesCountForNegativeComment)
    } else {
      min(linesForPositiveComment, actualLinesCountForPositiveComment)
    }

    // The second comment always gets the rest, so both caps together use exactly totalLines.
    val actualMaxLinesForNegativeComment = totalLines - actualMaxLinesForPositiveComment

    positiveCommentView.setMaxLines(actualMaxLinesForPositiveComment)
    negativeCommentView.setMaxLines(actualMaxLinesForNegativeComment)
  }
}

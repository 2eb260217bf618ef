/*
 * Extension helpers let a View fetch its resources, inflate children, read styled attributes and
 * resolve theme backgrounds, plus factories for rounded shapes and tinted images. Each helper goes
 * through the view's own context, so theme and configuration come from that context.
 */
package cyvatix.common.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * With attachToRoot false, the parent only supplies layout params. When it is true, inflate
 * returns the parent itself, so T must match the ViewGroup type or the cast fails.
 */
inline fun <reified T : View> ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): T =
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .inflate(layoutRes, this, attachToRoot) as T

fun View.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

fun View.getString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
    return resources.getString(stringResId, *formatArgs)
}

fun View.getSize(@DimenRes dimenResId: Int): Int {
    return resources.getDimensionPixelSize(dimenResId)
}

fun View.getQuantityString(@PluralsRes stringResId: Int, quantity: Int, vararg formatArgs: Any): String {
    return resources.getQuantityString(stringResId, quantity, *formatArgs)
}

/**
 * checkNotNull throws IllegalStateException when the drawable cannot be loaded, instead of
 * returning null.
 */
fun View.getDrawable(@DrawableRes drawableResId: Int): Drawable {
    return checkNotNull(ContextCompat.getDrawable(context, drawableResId))
}

/**
 * Applies the given style, such as BOLD, on top of the loaded font family.
 */
fun View.getFont(@FontRes font: Int, style: Int = Typeface.NORMAL): Typeface {
    return Typeface.create(ResourcesCompat.getFont(context, font), style)
}

/**
 * Extract attributes and perform actions with TypedArray and then recycle it;
 * @param attrsSet set of attributes, typically passed into fun View's initialization
 * @param attrs defined attributes to extract
 * @param defStyleAttr attrs's style
 * @param defStyleRes attrs's style resource
 * @param block actions to perform with attrs
 * */
fun View.extractAttributes(
    attrsSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    val attributes = context.theme.obtainStyledAttributes(
        attrsSet,
        attrs,
        defStyleAttr,
        defStyleRes
    )
    // block runs before recycle, so the TypedArray must not be kept or used once block returns.
    block(attributes)
    attributes.recycle()
}

/**
 * The eight radii give x and y for each of the four corners. Null inset and inner radii make a
 * solid filled rounded rectangle.
 */
fun createRoundedDrawable(
    cornerRadius: Float,
    @ColorInt color: Int
): ShapeDrawable =
    ShapeDrawable(
        RoundRectShape(
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ), null, null
        )
    ).apply {
        paint.color = color
    }

val View.selectableItemBackground: Int
    get() {
        val typedValue = TypedValue()
        // Returns resourceId rather than data because the attribute points to a drawable resource,
        // ready for setBackgroundResource.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        return typedValue.resourceId
    }

val View.selectableItemBackgroundBorderless: Int
    get() {
        val typedValue = TypedValue()
        // Same lookup for the borderless variant, whose ripple may draw past the view bounds.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
        return typedValue.resourceId
    }

val View.locationOnScreen: Point
    get() {
        // getLocationOnScreen fills x at index 0 and y at index 1, in absolute screen pixels.
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

fun ImageView.setTintedImageResource(@DrawableRes drawableResId: Int, @ColorInt tintColor: Int) {
    setImageResource(drawableResId)
    // A tint built from a single color applies to every drawable state.
    imageTintList = ColorStateList.valueOf(tintColor)
}

/*
 * Lays out toggle chips in a wrapping flexbox and turns taps on them into a stream of item keys.
 * Setting items rebuilds the child views only when the key sequence changes. It then binds each
 * child through the first delegate that accepts its model and attaches a listener that pushes that
 * model's key into a relay. Subscribers read taps through toggles(); the relay replays nothing, so
 * taps made before subscribing are lost.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.properties.Delegates

open class ToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so an overridden createDelegates first runs when items are set rather than during
     * construction.
     */
    private val delegates: List<ToggleItemDelegate<out ToggleItemModel, *>> by lazy {
        createDelegates()
    }
    private val togglesStream: PublishRelay<String> = PublishRelay.create()

    /**
     * Inside this callback the property already holds newItems, which createChildViews reads;
     * child i is bound to item i.
     */
    var items: List<ToggleItemModel> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        if (!canBeAssociatedWith(oldItems, newItems)) {
            createChildViews()
        }
        newItems.forEachIndexed { index, toggleItem ->
            val view = getChildAt(index)
            @Suppress("UNCHECKED_CAST")
            val delegate = delegates.first { it.isViewForModel(toggleItem) } as ToggleItemDelegate<ToggleItemModel, View>
            delegate.bindView(view, toggleItem)
            // The listener is replaced on every assignment, so the key sent matches the latest
            // item at that position.
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    togglesStream.accept(toggleItem.key)
                }
            })
        }
    }

    open fun createDelegates(): List<ToggleItemDelegate<out ToggleItemModel, *>> = listOf(
        TextToggleItemDelegate(),
        TextIconToggleItemDelegate()
    )

    init {
        alignItems = AlignItems.FLEX_START
        alignContent = AlignContent.FLEX_START
        flexWrap = FlexWrap.WRAP

        // When the layout sets no padding on any side, the default dimension is applied to all
        // four sides.
        if (!isPaddingSet()) {
            val padding = resources.getDimensionPixelSize(R.dimen.hl_toggles_group_padding)
            super.setPadding(padding, padding, padding, padding)
        }
    }

    private fun isPaddingSet(): Boolean {
        return paddingTop != 0 || paddingBottom != 0 || paddingLeft != 0 || paddingRight != 0 ||
            paddingStart != 0 || paddingEnd != 0
    }

    fun toggles(): Observable<String> = togglesStream

    internal fun createChildViews() {
        removeAllViews()
        items.forEach { model ->
            val delegate = delegates.first { it.isViewForModel(model) }
            val view = delegate.createView(this)
            addView(view)
        }
    }

    // Existing child views can be reused when both lists hold the same keys in the same order.
    internal fun canBeAssociatedWith(
        first: List<ToggleItemModel>,
        second: List<ToggleItemModel>
    ) = if (first.size == second.size) {
        second.zip(first).all { (firstModel, secondModel) -> firstModel.key == secondModel.key }
    } else {
        false
    }
}

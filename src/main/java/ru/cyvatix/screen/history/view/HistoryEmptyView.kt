package ru.cyvatix.screen.history.view

import android.content.Context
import android.util.AttributeSet
import ru.cyvatix.ui.views.EmptyView

/**
 * The empty state of the search history: its button suggests a search to a popular destination.
 */
class HistoryEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EmptyView(context, attrs) {

    init {
        // Picks the history variant of the empty state. It is set once, at construction.
        setType(TYPE_HISTORY)
    }
}

/*
 * Drives the airlines screen as a custom view: its init builds and sets the presenter, and the
 * BaseSearchView base reaches the list, fast scroller and adapter through these overrides.
 * setUpAdapter creates the adapter, which passes taps to presenter.onAirlineClicked, and the
 * presenter hands data back through showAirlines. Saved state is the base's bundle filled in by
 * the presenter, and restore reverses that. Instances come from the create factory, which inflates
 * the screen's layout.
 */
package ru.cyvatix.screen.airlines.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.airlines.base.BaseSearchView
import ru.cyvatix.screen.airlines.dependency.DaggerAirlinesComponent
import ru.cyvatix.screen.airlines.model.AirlineViewModel
import ru.cyvatix.screen.airlines.presenter.AirlinesPresenter
import ru.cyvatix.ui.views.FastScroller
import ru.cyvatix.utils.data.BundleSavedState

class AirlinesView(context: Context, attrs: AttributeSet) :
        BaseSearchView<AirlinesMvpView, AirlinesPresenter>(context, attrs), AirlinesMvpView {

    /**
     * Assigned only in setUpAdapter, so showAirlines before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var airlinesAdapter: AirlinesAdapter

    init {
        // Set during construction, so the presenter exists before inflation callbacks and
        // createPresenter run.
        setPresenter(DaggerAirlinesComponent.builder()
                .appComponent(AppComponent.get())
                .viewModule(ViewModule(this))
                .build()
                .airlinesPresenter())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A safe call, so a layout without tvTitle just skips the title.
        findViewById<TextView>(R.id.tvTitle)?.text = title

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable does not resolve, the decoration keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.divider_airlines)?.apply {
            dividerItemDecoration.setDrawable(this)
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItemDecoration)
    }

    override fun recyclerView(): RecyclerView = findViewById(R.id.recyclerView)

    override fun fastScroller(): FastScroller = findViewById(R.id.fastscroller)

    /**
     * Returns the presenter set in init instead of building another one.
     */
    override fun createPresenter(): AirlinesPresenter = getPresenter()

    override fun showAirlines(airlineInfoList: List<AirlineViewModel>) {
        airlinesAdapter.airlines = airlineInfoList
    }

    override fun getTitle(): String = resources.getString(R.string.ab_title_airlines)

    override fun getLandscapeMenuItemId() = R.id.btnInformation

    override fun setUpAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        airlinesAdapter = AirlinesAdapter { presenter.onAirlineClicked(it) }
        return airlinesAdapter
    }

    override fun onDetachedFromWindow() {
        // The keyboard is hidden before the view leaves the window.
        hideKeyboard()
        super.onDetachedFromWindow()
    }

    /**
     * The presenter adds its own data to the base's BundleSavedState before it is returned.
     */
    override fun saveState(): Parcelable? = presenter.saveState(super.bundleSavedState())

    override fun restoreState(savedState: Parcelable?) {
        // Null or any other state type is handed to the default handling unchanged.
        if (savedState !is BundleSavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }

        // The wrapped superState goes to the base first, then the presenter reads its own values
        // from the bundle.
        super.onRestoreInstanceState(savedState.superState)
        presenter.restoreState(savedState)
    }

    companion object {
        @JvmStatic
        @Keep
        fun create(parent: ViewGroup): AirlinesView {
            // The layout root must be an AirlinesView; the caller adds the result to parent, since
            // false is passed.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.view_airlines, parent, false) as AirlinesView
        }
    }
}

/*
 * Shows an open-jaw search form as a frame layout whose presenter comes from the injected
 * component. updateView reconciles the segment rows with the view model and then refreshes the
 * segment count control and the passengers and class widget. Clicks on segment rows, the add and
 * remove control and the search button go to an externally set listener, while the passengers
 * widget calls the constructor lambda. Saved instance state is filled in and read back by the
 * presenter.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout

import kotlinx.android.synthetic.main.open_jaw_search_view.view.*

import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter
import ru.cyvatix.screen.searchform.rootsearchform.di.SearchFormViewComponent
import ru.cyvatix.ui.toast.Toasts

class OpenJawView(
    context: Context,
    private val component: SearchFormViewComponent,
    numberOfSegments: Int,
    private val passClickedListener: () -> Unit
) : MvpFrameLayout<OpenJawMvpView, OpenJawSearchFormPresenter>(context), OpenJawMvpView {

    /**
     * Scroll offset taken just before an animated insertion, so the completion callback scrolls
     * relative to where the user was when the row was added.
     */
    private var scrollViewStartPosition: Int = 0
    /**
     * Every call goes through ?., so clicks made before a listener is set are dropped.
     */
    var listener: OpenJawSearchViewListener? = null

    /**
     * The layout must be inflated before the listeners are wired and the rows are created, because
     * the synthetic view references resolve only after inflation.
     */
    init {
        setPresenter(createPresenter())
        setUp(numberOfSegments)
    }

    override fun createPresenter(): OpenJawSearchFormPresenter {
        return component.openJawSearchFormPresenter
    }

    /**
     * Extra rows are trimmed before the remaining rows are rebound. For example, with 4 rows and a
     * 2-segment model, rows 3 and 2 are removed and rows 0 and 1 are updated.
     */
    override fun updateView(viewModel: OpenJawSearchFormViewModel) {
        val segmentsSize = viewModel.segments.size
        removeRedundantViews(segmentsSize)
        updateSegmentsView(segmentsSize, viewModel)

        segmentsCountView.updateView(
            enableAddSegmentButton = viewModel.enableAddSegmentButton,
            enableRemoveSegmentButton = viewModel.enableRemoveSegmentButton
        )

        passengersAndTripClassView.updateView(
            passengers = viewModel.passengers,
            tripClass = viewModel.tripClass
        )
    }

    fun updateSegmentsView(segmentsSize: Int, viewModel: OpenJawSearchFormViewModel) {
        // Reuses an existing row or appends a new animated one. For example, with 2 rows and 3
        // segments, rows 0 and 1 are rebound and row 2 is created. An empty model runs no
        // iterations.
        for (index in 0..(segmentsSize - 1)) {
            val segmentView: OpenJawSegmentView
            val child = segmentsLayout.getChildAt(index)
            if (child == null) {
                segmentView = OpenJawSegmentView(context)
                addSegmentView(segmentView = segmentView, segmentNumber = index, withAnimation = true)
            } else {
                // Assumes segmentsLayout holds only OpenJawSegmentView children.
                segmentView = child as OpenJawSegmentView
            }
            segmentView.updateView(viewModel.segments[index])
        }
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun setOpenJawSearchViewListener(listener: OpenJawSearchViewListener) {
        this.listener = listener
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * The framework's state is wrapped in OpenJawViewSavedState, and the presenter returns the
     * Parcelable that is actually saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val state = OpenJawViewSavedState(superState)
        return presenter.onSaveInstanceState(state)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State of any other type goes to the superclass unchanged.
        if (state !is OpenJawViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.getSuperState())
        presenter.onRestoreInstanceState(state)
    }

    /**
     * Adds rows at indices 0 to numberOfSegments - 1 without animation. A count of zero or less
     * adds none.
     */
    fun createEmptySegments(numberOfSegments: Int) {
        for (index in 0..(numberOfSegments - 1)) {
            addSegmentView(segmentView = OpenJawSegmentView(context), segmentNumber = index, withAnimation = false)
        }
    }

    interface OpenJawSearchViewListener {

        fun onOpenJawDateClicked(segmentNumber: Int)

        fun onOpenJawDepartPlaceClicked(segmentNumber: Int)

        fun onOpenJawArrivalPlaceClicked(segmentNumber: Int)

        fun onAddOpenJawSegmentClicked()

        fun onRemoveOpenJawSegmentClicked()

        fun onSearchButtonClicked()
    }

    private fun setUp(numberOfSegments: Int) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.open_jaw_search_view, this, true) as OpenJawView
        setUpListeners()
        createEmptySegments(numberOfSegments = numberOfSegments)
    }

    fun setUpListeners() {
        segmentsCountView.setOpenJawSegmentCountViewListener(object : OpenJawSegmentCountView.OpenJawSegmentCountViewListener {
            override fun onIncreaseSegmentsClicked() {
                listener?.onAddOpenJawSegmentClicked()
            }

            override fun onDecreaseSegmentsClicked() {
                listener?.onRemoveOpenJawSegmentClicked()
            }
        })

        passengersAndTripClassView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                passClickedListener()
            }
        })

        openJawSearchButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onSearchButtonClicked()
            }
        })
    }

    /**
     * segmentNumber is captured by the row's callbacks, so a row always reports the index it was
     * inserted at.
     */
    internal fun addSegmentView(segmentView: OpenJawSegmentView, segmentNumber: Int, withAnimation: Boolean) {
        segmentView.setSegmentViewListener(object : OpenJawSegmentView.OpenJawSegmentViewListener {
            override fun onDepartureClicked() {
                listener?.onOpenJawDepartPlaceClicked(segmentNumber)
            }

            override fun onArrivalClicked() {
                listener?.onOpenJawArrivalPlaceClicked(segmentNumber)
            }

            override fun onDateClicked() {
                listener?.onOpenJawDateClicked(segmentNumber)
            }
        })

        if (withAnimation) {
            scrollViewStartPosition = svMainContainer.scrollY
            // The callback receives the new row's height. For example, with a start position of
            // 300 and a height of 120, the container scrolls to 420, keeping the added row in
            // view.
            segmentsLayout.addViewWithAnimation(segmentView, segmentNumber) { viewHeight ->
                svMainContainer.scrollTo(svMainContainer.scrollX, scrollViewStartPosition + viewHeight)
            }
        } else {
            segmentsLayout.addView(segmentView, segmentNumber)
        }
    }

    fun removeRedundantViews(segmentsSize: Int) {
        // Trims only when there are surplus rows and the model is non-empty. With zero segments,
        // every existing row is kept.
        if (segmentsLayout.childCount > segmentsSize && segmentsSize > 0) {
            // Going from the last child downward keeps the lower indices stable while rows are
            // removed.
            for (index in (segmentsLayout.childCount - 1) downTo segmentsSize) {
                val view = segmentsLayout.getChildAt(index) as OpenJawSegmentView
                // Detaching the listener stops the departing row from forwarding clicks.
                view.setSegmentViewListener(null)
                segmentsLayout.removeViewAtWithAnimation(index)
            }
        }
    }
}

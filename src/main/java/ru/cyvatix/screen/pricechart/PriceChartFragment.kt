/*
 * Price chart screen built as a Mosby MVP fragment. User input (date taps on the departure and
 * return charts, the direct-only switch and the search button) is pushed into a relay that the
 * presenter reads through observeViewActions. The presenter sends state back through the bind
 * methods. bindScreenView stores the passenger hint that updateButton reads later, so the hint
 * shows only once a screen model has been bound. Every view is found through requireView, so bind
 * calls are only valid while the view exists.
 */
package ru.cyvatix.screen.pricechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.calbelor.utils.kotlin.withArguments
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.DateUtils
import io.reactivex.Observable
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.chart.PriceChartView
import ru.cyvatix.screen.pricechart.di.DaggerPriceChartComponent
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction.DepartureDateSelected
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction.OnlyDirectClicked
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction.ReturnDateSelected
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction.StartSearch
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.NewAutoResizeTextView

class PriceChartFragment : MvpFragment<PriceChartMvpView, PriceChartPresenter>(), PriceChartMvpView {

  /**
   * A PublishRelay does not replay, so an action emitted before the presenter subscribes is lost.
   * A relay has no error or complete signal, so the stream never ends.
   */
  private val actionRelay: PublishRelay<PriceChartViewAction> = PublishRelay.create()
  override fun observeViewActions(): Observable<PriceChartViewAction> {
    return actionRelay
  }

  /**
   * Params come from the arguments that create() sets. If they are missing or have another type,
   * error() throws an IllegalStateException.
   */
  override fun createPresenter(): PriceChartPresenter =
    DaggerPriceChartComponent.factory().create(
      appComponent = AppComponent.get(),
      params = arguments?.getSerializable(EXTRA_PARAMS) as? PriceChartParams ?: error(
        "${this} nas no arguments. Instantiate fragment with 'create() factory method"
      )
    ).presenter

  /**
   * This is written by bindScreenView and read by updateButton. It stays null until a screen model
   * is bound.
   */
  private var buttonHint: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The instance is kept across configuration changes, so the presenter and buttonHint survive a
    // rotation.
    retainInstance = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_price_chart, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<PriceChartView>(R.id.departureChart).onDateSelected = {
      actionRelay.accept(DepartureDateSelected(it))
    }

    requireView().findViewById<PriceChartView>(R.id.returnChart).onDateSelected = {
      actionRelay.accept(ReturnDateSelected(it))
    }

    requireView().findViewById<SwitchCompat>(R.id.switcherDirectOnly).setOnClickListener(
      object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          // No checked state is sent with this action. The switch's state is set back from
          // isDirectChecked in bindSelectionView.
          actionRelay.accept(OnlyDirectClicked)
        }
      }
    )

    requireView().findViewById<Button>(R.id.btnStartSearch).setOnClickListener(
      object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          actionRelay.accept(StartSearch)
        }
      })
  }

  override fun bindScreenView(viewModel: ScreenViewModel) = with(viewModel) {
    // The return chart, return header and return subheader appear only for a roundtrip.
    requireView().findViewById<PriceChartView>(R.id.returnChart).visibility =
      if (isRoundtrip) View.VISIBLE else View.GONE
    requireView().findViewById<NewAutoResizeTextView>(R.id.returnHeader).visibility =
      if (isRoundtrip) View.VISIBLE else View.GONE
    requireView().findViewById<TextView>(R.id.returnSubheader).visibility =
      if (isRoundtrip) View.VISIBLE else View.GONE

    // The departure header names the destination city, and the return header names the origin
    // city.
    requireView().findViewById<NewAutoResizeTextView>(R.id.departureHeader).text =
      getString(R.string.price_chart_header_there, destinationCityName)
    requireView().findViewById<NewAutoResizeTextView>(R.id.returnHeader).text =
      getString(R.string.price_chart_header_back, originCityName)

    buttonHint = passengersCountHint
  }

  override fun bindSelectionView(viewModel: SelectionViewModel) = with(viewModel) {
    // This gives text like "5 March, Tue". When tripDuration is above zero, a space and the plural
    // day count are added; null or zero adds nothing.
    var departureSubheaderText = departureDate.format(DateUtils.fromPattern("d MMMM, EE"))
    (tripDuration?.takeIf { it.toInt() > 0 }?.let {
      " " + resources.getQuantityString(
        R.plurals.price_chart_days_duration,
        it.toInt(),
        it.toInt()
      )
    })?.let { departureSubheaderText += it }

    requireView().findViewById<TextView>(R.id.departureSubheader).text = departureSubheaderText
    // A null returnDate clears the return subheader.
    requireView().findViewById<TextView>(R.id.returnSubheader).text =
      returnDate?.format(DateUtils.fromPattern("d MMMM, EE"))

    requireView().findViewById<PriceChartView>(R.id.departureChart).setSelectedDate(departureDate)
    requireView().findViewById<PriceChartView>(R.id.returnChart).run {
      // The return chart gets a selected date only while it is visible, that is, when the last
      // screen model was a roundtrip.
      if (visibility == View.VISIBLE) {
        returnDate?.let {
          setSelectedDate(it)
        }
      }
    }

    requireView().findViewById<SwitchCompat>(R.id.switcherDirectOnly).isChecked = isDirectChecked

    updateButton(formattedPrice)
  }

  override fun bindPricesView(viewModel: PricesViewModel) {
    when (viewModel) {
      is PricesViewModel.Data -> {
        // For Data, progress is hidden and the prices are drawn. The return chart changes only
        // when pricesReturn is not null; otherwise its progress state stays as it was.
        requireView().findViewById<PriceChartView>(R.id.departureChart).apply {
          showProgress(false)
          setPrices(viewModel.pricesDeparture)
        }

        viewModel.pricesReturn?.let {
          requireView().findViewById<PriceChartView>(R.id.returnChart).apply {
            showProgress(false)
            setPrices(it)
          }
        }

        // The direct-only switch is shown only when direct prices exist. Loading hides it again.
        requireView().findViewById<SwitchCompat>(R.id.switcherDirectOnly).visibility =
          if (viewModel.hasDirectPrices) View.VISIBLE else View.GONE
      }
      is PricesViewModel.Loading -> {
        requireView().findViewById<PriceChartView>(R.id.departureChart).showProgress(true)
        requireView().findViewById<PriceChartView>(R.id.returnChart).showProgress(true)

        requireView().findViewById<SwitchCompat>(R.id.switcherDirectOnly).visibility = View.GONE
      }
      is PricesViewModel.Error -> handleError(viewModel)
    }
  }

  override fun bindSearchError(throwable: Throwable) {
    // A search failure is wrapped as an unknown error, so it shows the same toast as an unknown
    // price error.
    handleError(PricesViewModel.Error.Unknown(throwable))
  }

  fun updateButton(price: String?) {
    requireView().findViewById<Button>(R.id.btnStartSearch).apply {
      // With a price, the label includes that price and the stored hint is shown. With null, the
      // plain label is used and hintText is set to null, which removes the hint line.
      text = price?.let {
        getString(R.string.price_chart_search_button_price, price)
      } ?: getString(R.string.price_chart_search_button)
      hintText = buttonHint.takeIf { price != null }
    }
  }

  /**
   * Each error kind maps to its own toast.
   */
  fun handleError(error: PricesViewModel.Error) = when (error) {
    is PricesViewModel.Error.NoConnection -> Toasts.showNoInternet(context)
    is PricesViewModel.Error.WrongIatas -> Toasts.showToastIatasTheSame(context)
    is PricesViewModel.Error.Unknown -> Toasts.showUnknownError(context, error.throwable)
  }

  companion object {
    private const val EXTRA_PARAMS = "extra_params"

    /**
     * The params are stored under EXTRA_PARAMS, which is the key createPresenter reads them back
     * from.
     */
    fun create(params: PriceChartParams): PriceChartFragment = PriceChartFragment().withArguments(
      EXTRA_PARAMS to params
    )
  }
}

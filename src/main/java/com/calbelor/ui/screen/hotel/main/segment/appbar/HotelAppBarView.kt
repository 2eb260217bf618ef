/*
 * Hotel-screen app bar that turns favorite and share clicks into HotelScreenActions on a relay,
 * which callers subscribe to through observeUiActions. bindTo draws a HotelAppBarModel and keeps
 * the last one bound: Empty hides the centre block and the collapsed title, while Content fills in
 * the name, favorite state and stars or property type. When two Content models in a row flip the
 * favorite flag from false to true, a toast is shown, but only while the stored preference flag is
 * still unset. setCollapsingProgress cross-fades the two title areas as the bar collapses.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.widget.appbar.AppBar
import com.calbelor.api.model.PropertyType
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel.Content
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel.Empty
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_hotel_appbar_view.view.*
import kotlin.math.max

class HotelAppBarView(
    context: Context,
    attributeSet: AttributeSet
) : AppBar(context, attributeSet) {

    private val appBarActions = PublishRelay.create<Any>()

    private var appBarModel: HotelAppBarModel = HotelAppBarModel.Empty

    init {
        inflate(context, R.layout.hl_hotel_appbar_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hideViews()
        favoritesBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Clicks are ignored while the button is fully faded out
                if (favoritesBtn.alpha > 0) {
                    appBarActions.accept(HotelScreenActions.OnFavoriteClick)
                }
            }
        })
        shareHotelBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                appBarActions.accept(HotelScreenActions.OnShareClick)
            }
        })
        // The share button stays visible only when the build info enables hotel sharing; otherwise
        // it is hidden and takes no space.
        shareHotelBtn.isVisible = ApplicationComponent.get().buildInfo().sharingHotelsEnabled
    }

    fun observeUiActions(): Observable<Any> = appBarActions

    fun bindTo(model: HotelAppBarModel) {
        // Binding an equal model again does nothing, so the favorite toast check further down
        // cannot fire twice for the same state.
        if (appBarModel == model) return
        when (model) {
            is Empty -> hideViews()
            is Content -> fillData(model)
        }
        // The model is stored only after fillData runs, because fillData reads appBarModel as the
        // previous state to spot a favorite flip.
        appBarModel = model
    }

    private fun fillData(model: Content) {
        centerContentContainer.isVisible = AndroidUtils.isPhone(context)
        collapsedTitle.isVisible = true
        expandedTitle.text = model.hotelName
        collapsedTitle.text = model.hotelName
        favoritesBtn.isSelected = model.isFavorite
        fillStars(model)
        val appPreferences = ApplicationComponent.get().appPreferences()
        val oldModel = appBarModel
        // The toast needs a previous Content model that was not a favorite, a new one that is, and
        // a preference flag that is unset. The flag is set before showing, so the toast appears at
        // most once.
        if (oldModel is Content && !oldModel.isFavorite && model.isFavorite
            && !appPreferences.addToFavoriteToastShown.get()
        ) {
            appPreferences.addToFavoriteToastShown.set(true)
            Toasts.showHotelAddedToFavorites(context)
        }
    }

    private fun fillStars(model: Content) {
        propertyTypeView.text = model.propertyType.propertyName(resources)
        // At least five star slots are drawn: 3 stars gives 5 slots with 3 filled, and 7 stars
        // gives 7 slots.
        hotelStarsView.numStars = max(5, model.hotelStars)
        hotelStarsView.progress = model.hotelStars
        // The property type replaces the stars only when there are zero stars and the type is not
        // OTHER. A zero-star OTHER property shows an empty star bar.
        val showPropertyType = model.hotelStars == 0 && model.propertyType != PropertyType.Extended.OTHER
        propertyTypeView.isVisible = showPropertyType
        hotelStarsView.isVisible = !showPropertyType
    }

    /**
     * Invisible rather than gone keeps the layout space, so the bar does not reflow when content
     * arrives.
     */
    private fun hideViews() {
        centerContentContainer.isInvisible = true
        collapsedTitle.isInvisible = true
    }

    /**
     * At 0 the centre block is fully shown and the collapsed title hidden. At 0.25 their alphas
     * are 0.75 and 0.25.
     */
    fun setCollapsingProgress(progress: Float) {
        centerContentContainer.alpha = 1f - progress
        collapsedTitle.alpha = progress
    }
}

/*
 * Renders one amenities segment of the hotel screen: a header plus a two-column grid of amenity
 * views built by AmenityViewFactory. create inflates the layout, and bindTo takes the title from
 * the property type for hotel amenities or from a fixed string for room amenities, then passes it
 * with the list to applyAmenities.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.ui.util.getString

import com.calbelor.api.model.Amenities
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.toAmenitiesTitle
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.view.TwoColumnsLayout
import com.calbelor.ui.view.recycler.ItemView

class AmenitiesView
@JvmOverloads
constructor(
  context: Context,
  attributeSet: AttributeSet
) : LinearLayout(context, attributeSet),
  ItemView<AmenitiesModel> {

  companion object {
    fun create(parent: ViewGroup): AmenitiesView {
      val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      return inflater.inflate(R.layout.hl_hotel_segment_amenities, parent, false) as AmenitiesView
    }
  }

  // Hands the payload overload to the implementation that ItemView itself supplies.
  override fun bindTo(model: AmenitiesModel, payloads: List<Any>) {
    super<ItemView>.bindTo(model, payloads)
  }

  override fun bindTo(model: AmenitiesModel) {
    // Any model other than the two LoadedData variants falls through and leaves the view as it is.
    when (model) {
      is HotelAmenitiesModel.LoadedData -> applyAmenities(model.data, model.hotelType.toAmenitiesTitle(resources))
      is RoomAmenitiesModel.LoadedData -> applyAmenities(model.data, getString(R.string.hl_rooms_amenities))
    }
  }

  private fun applyAmenities(data: List<Amenities.Amenity>, title: String) {
    // The header is rewritten on every bind, unlike the amenity list below.
    findViewById<TextView>(R.id.header).text = title
    val amenities = findViewById<TwoColumnsLayout>(R.id.amenities)
    // Amenity views are created only once, on the first bind
    if (amenities.childCount == 0) {
      // If data is empty, no children are added, so the next bind tries to build the list again.
      val amenitiesViews = data.map { amenity ->
        AmenityViewFactory.createView(amenities, amenity)
      }
      amenities.add(amenitiesViews, 2)
    }
  }
}

/*
 * Sends statistics events to Firebase Analytics. processParam gives the Firebase key for each
 * StatisticsParam, setUserId passes the id straight through, and trackEvent turns a string-keyed
 * map into a Bundle and logs it under the given name. create builds an instance from the
 * application's FirebaseAnalytics.
 */
package cyvatix.common.statistics.firebase

import android.app.Application
import android.os.Bundle
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.TrackerDelegateImpl
import cyvatix.common.statistics.api.TrackingSystem
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseTracker(private val firebase: FirebaseAnalytics) :
    TrackerDelegateImpl(TrackingSystem.FIREBASE) {

    /**
     * Params that return null have no Firebase key here. Keys are passed exactly as written, so
     * mixed casing such as "Marker" or "Launch method" reaches Firebase unchanged.
     */
    override fun processParam(param: StatisticsParam): String? =
        when (param) {
            StatisticsParam.CheckInDate -> "start_date"
            StatisticsParam.CheckOutDate -> "end_date"
            StatisticsParam.Destination -> "destination"
            StatisticsParam.Origin -> "origin"
            StatisticsParam.Marker -> "Marker"
            StatisticsParam.BuildVersion -> "Build_version"
            StatisticsParam.TravelClass -> "travel_class"
            StatisticsParam.Passengers -> "number_of_passengers"
            StatisticsParam.Nights -> "number_of_nights"
            StatisticsParam.LaunchMethod -> "Launch method"
            StatisticsParam.Link -> "Link"
            StatisticsParam.ContentId -> "item_id"
            StatisticsParam.ContentType -> "content_type"
            else -> null
        }

    override fun setUserId(id: String) {
        firebase.setUserId(id)
    }

    override fun trackEvent(name: String, params: Map<String, Any>) {
        Timber.d("track event: $name, with params: $params")
        val bundle = paramsToBundle(params)
        firebase.logEvent(name, bundle)
    }

    /**
     * Each non-null value is stored as its toString, so numbers and dates arrive as strings, and
     * null entries are dropped. For example, {"origin" to "MOW", "x" to null} gives a Bundle that
     * holds only origin = "MOW".
     */
    private fun paramsToBundle(params: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        params.forEach {
            if (it.value != null) {
                bundle.putString(it.key, it.value.toString())
            }
        }

        return bundle
    }

    companion object {
        fun create(application: Application): FirebaseTracker {
            val firebase = FirebaseAnalytics.getInstance(application)

            return FirebaseTracker(firebase)
        }
    }
}

package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes

/** The app's event log: no analytics service is bound, so each event is written to the Android log. */
class Analytics(private val context: Context) {

    fun logEvent(@StringRes event: Int) = logEvent(context.getString(event))

    fun logEvent(event: String) = logEvent(event, null)

    fun logEvent(event: String, params: Bundle?) {
        Log.i(TAG, if (params == null) event else "$event $params")
    }

    fun logEventWithParams(event: String, params: Bundle) = logEvent(event, params)

    fun trackEvent(@StringRes event: Int) = logEvent(event)

    fun track(@StringRes event: Int) = logEvent(event)

    fun setUserProperty(property: AnalyticsProperty, value: String) {
        Log.i(TAG, "${property.key}=$value")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}

package app.clicks

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: records the user's actions in the log.
 */
open class BaseActivity : AppCompatActivity() {

    fun logEvent(event: String) {
        Log.d("event_log", event)
    }
}

package app.usage

import android.graphics.drawable.Drawable

/**
 * One app's row on the usage screen: icon, name, share of the total time in whole percent, and
 * the time as text.
 */
class AppUsageItem(val icon: Drawable, val name: String, val percentage: Int, val usageTime: String)

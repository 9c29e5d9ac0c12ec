package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Loads drawables for app icons.
 */
object AppIcons {
    /** Returns the drawable with the given resource id. */
    @JvmStatic
    fun load(context: Context, id: Int): Drawable = ContextCompat.getDrawable(context, id)!!
}

/*
 * For each position, the view takes that AppUsageItem and fills the icon, name, time text and
 * percent fields of an app_usage_item row. It reuses the recycled row when the list passes one in,
 * and inflates a new row otherwise.
 */
package app.usage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zennora.password.show.view.all.wifi.password.app.R

/**
 * Shows one app_usage_item row per app.
 */
class AppUsageAdapter(context: Context?, items: MutableList<AppUsageItem>) :
    ArrayAdapter<AppUsageItem>(context!!, R.layout.app_usage_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // attachToRoot is false because the list adds the returned row itself.
        val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.app_usage_item, parent, false)
        val item = getItem(position)!!
        row.findViewById<ImageView>(R.id.app_icon).setImageDrawable(item.icon)
        row.findViewById<TextView>(R.id.app_label).text = item.name
        row.findViewById<TextView>(R.id.usage_time).text = item.usageTime
        // The whole percent is shown with a sign, e.g. 42 becomes 42%.
        row.findViewById<TextView>(R.id.usage_percentage).text = "${item.percentage}%"
        return row
    }
}

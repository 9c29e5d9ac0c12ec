/*
 * Shows how long each app was in the foreground over the last 24 hours, as a list of icon, name,
 * duration and share of the total. onResume checks the usage-stats app op and switches between a
 * permission prompt and the results views. loadUsageStats queries UsageStatsManager, keys the
 * results by package in a TreeMap and hands them to showUsageStats. showUsageStats sorts them,
 * resolves labels and icons, and fills the ListView through AppUsageAdapter. The five view fields
 * are bound in onCreateView and must be set before onResume or either loader touches them.
 */
package app.screens

import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.app.usage.UsageStatsManager.INTERVAL_DAILY
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.clicks.ClickListener
import app.icons.AppIcons
import app.usage.AppUsageAdapter
import app.usage.AppUsageItem
import app.util.PatternSplitter
import com.zennora.password.show.view.all.wifi.password.app.R
import java.util.ArrayList
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import java.util.stream.Collectors

class AppUsageFragment : Fragment() {

    companion object {
        /**
         * Compared against the size of the query result, so an empty result shows nothing.
         */
        const val ZERO = 0
    }

    /**
     * Bound in onCreateView; reading any of these lateinit fields before that throws.
     */
    lateinit var enableButton: TextView
    lateinit var showButton: TextView
    lateinit var permissionDescription: TextView
    lateinit var usageText: TextView
    lateinit var appsList: ListView

    override fun onResume() {
        super.onResume()

        val appOps = context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        val mode: Int = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), requireContext().packageName
        )
        // MODE_DEFAULT defers to the manifest permission check; any other mode counts as granted
        // only when it is MODE_ALLOWED, so MODE_IGNORED or MODE_ERRORED keep the prompt showing.
        val granted: Boolean = if (mode == AppOpsManager.MODE_DEFAULT) {
            requireContext().checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }

        // The views are reset before loading so that showUsageStats can then switch to the list;
        // with no stats, only the show button stays visible.
        if (granted) {
            enableButton.visibility = View.GONE
            permissionDescription.visibility = View.GONE
            showButton.visibility = View.VISIBLE
            usageText.visibility = View.GONE
            appsList.visibility = View.GONE

            loadUsageStats()
        } else {
            enableButton.visibility = View.VISIBLE
            permissionDescription.visibility = View.VISIBLE
            showButton.visibility = View.GONE
            usageText.visibility = View.GONE
            appsList.visibility = View.GONE

            enableButton.setOnClickListener(
                ClickListener(
                    this@AppUsageFragment,
                    1
                )
            )

        }
    }

    /**
     * Shows usage stats for apps
     *
     * @param usageStatsList Sorted map object containing name of package and its usage stats
     */
    fun showUsageStats(usageStatsList: MutableMap<String, UsageStats>) {

        val list = mutableListOf<AppUsageItem>()
        var packageName: String
        var appName: String
        var defaultIcon: Drawable

        val sortedStats = ArrayList<UsageStats>(usageStatsList.values)
        // The order comes from UsageStatsTimeComparator and is reversed once the rows are built.
        Collections.sort(sortedStats, UsageStatsTimeComparator())

        // The denominator for each row's percentage, summed over every entry passed in.
        val totalUsageTime = sortedStats.stream()
            .map(UsageStatsTimeFunction())
            .mapToLong(NumberToLongFunction())
            .sum()

        for (usageStats: UsageStats in sortedStats) {

            try {
                packageName = usageStats.packageName
                defaultIcon = AppIcons.load(requireContext(), R.drawable.no_image)

                val parts = PatternSplitter("\\.").split(packageName)
                // This fallback name is used when the package is not installed: the trimmed last
                // piece of the package name after splitting on the escaped-dot pattern.
                appName = parts[parts.size - 1].trim { it <= ' ' }

                var isInstalled = true

                // getApplicationInfo throws NameNotFoundException for a package that is no longer
                // installed, which keeps the placeholder icon and fallback name instead of
                // dropping the row.
                try {
                    requireContext().packageManager.getApplicationInfo(usageStats.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    isInstalled = false
                }

                if (isInstalled) {
                    val ai = requireContext().packageManager.getApplicationInfo(packageName, 0)
                    defaultIcon = requireContext().packageManager.getApplicationIcon(ai)
                    appName = requireContext().packageManager.getApplicationLabel(ai).toString()
                }

                val usageTime = formatDuration(usageStats.totalTimeInForeground)
                // Integer math truncates: 1,800,000 ms out of a 7,200,000 ms total gives
                // 180,000,000 / 7,200,000 = 25.
                val percentage =
                    ((usageStats.totalTimeInForeground * 100) / totalUsageTime).toInt()
                val model = AppUsageItem(defaultIcon, appName, percentage, usageTime)

                list.add(model)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        // Reverses the comparator order for display.
        Collections.reverse(list)
        val adapter = AppUsageAdapter(context, list)
        appsList.adapter = adapter

        // Switches from the prompt to the results.
        enableButton.visibility = View.GONE
        permissionDescription.visibility = View.GONE
        showButton.visibility = View.GONE
        usageText.visibility = View.VISIBLE
        appsList.visibility = View.VISIBLE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val v = inflater.inflate(R.layout.activity_appsusage_main, container, false)

        enableButton = v.findViewById(R.id.enable_btn)
        showButton = v.findViewById(R.id.show_btn)
        permissionDescription = v.findViewById(R.id.permission_description_tv)
        usageText = v.findViewById(R.id.usage_tv)
        appsList = v.findViewById((R.id.apps_list))

        // Loads early on Android N and newer; onResume then resets the views and loads again when
        // access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            loadUsageStats()
        }
        return v
    }

    /**
     * Formats a duration in milliseconds as hours, minutes and seconds
     */
    fun formatDuration(timeInMillis: Long): String {
        // Negative input throws IllegalArgumentException; zero yields "0 h 0 m 0 s".
        require(!(timeInMillis < 0)) { "Duration must be greater than zero!" }

        // Each unit is taken from what is left after the larger one: 3,725,000 ms gives 1 h, the
        // 125,000 ms left give 2 m, and the 5,000 ms left give 5 s.
        val hours = MILLISECONDS.toHours(timeInMillis)
        val millisMinusHours = timeInMillis - HOURS.toMillis(hours)
        val minutes = MILLISECONDS.toMinutes(millisMinusHours)
        val seconds = MILLISECONDS.toSeconds(millisMinusHours - MINUTES.toMillis(minutes))

        return "$hours h $minutes m $seconds s"
    }

    /**
     * Loads the usage stats for apps
     */
    fun loadUsageStats() {
        // Any Exception or NoSuchMethodError from the query or the display is swallowed and skips
        // the remaining steps.
        try {
            val usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // The window ends now and starts 24 hours (86,400,000 ms) earlier; each bound reads
            // the clock separately.
            val beginTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000
            val endTime = System.currentTimeMillis()

            val usageStatsList =
                usageStatsManager
                    .queryUsageStats(INTERVAL_DAILY, beginTime, endTime)
                    .stream()
                    .filter(UsageStatsForegroundPredicate())
                    .collect(Collectors.toList())

            // With no entries nothing changes, so the views keep the state onResume set.
            if (usageStatsList.size > ZERO) {
                // queryUsageStats can return several buckets for one package; keyed by package
                // name, a later entry replaces an earlier one.
                val mySortedMap: MutableMap<String, UsageStats> = TreeMap()
                for (usageStats in usageStatsList) {
                    mySortedMap[usageStats.packageName] = usageStats
                }
                showUsageStats(mySortedMap)
            }
        } catch (e: Exception) {
        } catch (err: NoSuchMethodError) {
        }
    }

}

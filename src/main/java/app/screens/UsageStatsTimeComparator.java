/*
 * Orders usage entries by total foreground time, ascending; Long.compare avoids the overflow a
 * subtraction could cause, e.g. 500 against 1200 ms gives a negative result.
 */
package app.screens;

import android.app.usage.UsageStats;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class UsageStatsTimeComparator implements Comparator<UsageStats> {

    @Override
    public int compare(UsageStats o1, UsageStats o2) {
        Intrinsics.checkNotNullParameter(o1, "z1");
        Intrinsics.checkNotNullParameter(o2, "z2");
        return java.lang.Long.compare(o1.getTotalTimeInForeground(), o2.getTotalTimeInForeground());
    }
}

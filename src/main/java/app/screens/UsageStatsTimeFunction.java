/*
 * Maps a usage entry to its total foreground time in milliseconds, boxed as a Long because
 * Function returns an object.
 */
package app.screens;

import android.app.usage.UsageStats;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UsageStatsTimeFunction implements Function<UsageStats, Long> {

    @Override
    public Long apply(UsageStats usageStats) {
        Intrinsics.checkNotNullParameter(usageStats, "obj");
        return usageStats.getTotalTimeInForeground();
    }
}

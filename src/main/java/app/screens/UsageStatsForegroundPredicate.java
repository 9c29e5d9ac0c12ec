/*
 * Keeps usage entries with positive foreground time; apps that were never in the foreground during
 * the interval have zero and are dropped.
 */
package app.screens;

import android.app.usage.UsageStats;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class UsageStatsForegroundPredicate
        implements Predicate<UsageStats> {


    @Override
    public boolean test(UsageStats usageStats) {
        Intrinsics.checkNotNullParameter(usageStats, "app");
        return usageStats.getTotalTimeInForeground() > 0;
    }
}

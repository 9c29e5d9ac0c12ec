package app.screens;

import android.app.usage.UsageStats;

import java.util.function.Predicate;

import util.Preconditions;

public final class UsageStatsForegroundPredicate
        implements Predicate<UsageStats> {


    @Override
    public boolean test(UsageStats usageStats) {
        int zero = UsageStatsScreen.ZERO;
        Preconditions.checkNotNullParameter(usageStats, "app");
        // Keeps only apps with some foreground time. Entries with exactly zero milliseconds are
        // dropped.
        return usageStats.getTotalTimeInForeground() > 0;
    }
}

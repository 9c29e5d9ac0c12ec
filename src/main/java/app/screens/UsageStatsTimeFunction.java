package app.screens;

import android.app.usage.UsageStats;

import java.util.function.Function;

import util.Preconditions;

public final class UsageStatsTimeFunction implements Function<UsageStats, Long> {

    @Override
    public Long apply(UsageStats usageStats) {
        int zero = UsageStatsScreen.ZERO;
        Preconditions.checkNotNullParameter(usageStats, "obj");
        // Returns the total foreground time in milliseconds, boxed as a Long.
        return usageStats.getTotalTimeInForeground();
    }
}

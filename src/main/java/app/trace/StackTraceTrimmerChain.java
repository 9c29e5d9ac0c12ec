/*
 * Keeps stack traces at or below 1024 elements. A trace that already fits is returned unchanged.
 * Otherwise each trimmer is tried in order until one result fits. If none fits, or the list is
 * empty, the fallback trimmer trims the last result.
 */
package app.trace;

import trimming.FallbackTrimmer;

public final class StackTraceTrimmerChain implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final FallbackTrimmer fallbackTrimmer;

    public StackTraceTrimmerChain(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new FallbackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] wrappedStackTrace) {
        if (wrappedStackTrace.length <= 1024) {
            return wrappedStackTrace;
        }

        StackTraceElement[] last = wrappedStackTrace;
        int i = 0;

        int count = trimmers.length;

        // Each trimmer is applied to the original trace until one result fits.
        while (i < count) {
            StackTraceTrimmer stackTraceTrimmer = trimmers[i];
            if (last.length <= 1024) {
                break;
            }
            // Every trimmer receives the original trace and not the previous result. For a
            // 3000-element trace, results of 2000 and then 900 stop the loop at 900.
            last = stackTraceTrimmer.trim(wrappedStackTrace);
            ++i;
        }

        return last.length > 1024 ? this.fallbackTrimmer.trim(last) : last;
    }
}

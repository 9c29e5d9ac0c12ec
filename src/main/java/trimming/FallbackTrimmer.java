package trimming;

import app.trace.StackTraceTrimmer;

/**
 * Keeps the first and the last frames of a trace longer than 1024, 1024 in all.
 */
public final class FallbackTrimmer implements StackTraceTrimmer {

    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] wrappedStackTrace) {
        if (wrappedStackTrace.length <= MAX_FRAMES) {
            return wrappedStackTrace;
        }
        // The top half holds the frame that threw, the bottom half the thread's entry point.
        int tail = MAX_FRAMES / 2;
        int head = MAX_FRAMES - tail;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(wrappedStackTrace, 0, trimmed, 0, head);
        System.arraycopy(wrappedStackTrace, wrappedStackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}

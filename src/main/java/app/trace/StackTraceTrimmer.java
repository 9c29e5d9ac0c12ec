/*
 * Strategy that turns a stack trace array into a shorter array.
 */
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] wrappedStackTrace);
}

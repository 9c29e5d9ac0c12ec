/*
 * A cancellation exception that carries the job it belongs to, compares by message, job and cause
 * rather than by identity, and has an empty stack trace.
 */
package job.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {


    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two instances with null causes and equal
     * messages and jobs are equal.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (!Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) || !Intrinsics.areEqual(jobCancellationException.job, this.job) || !Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
        }
        return true;
    }


    /**
     * nothing is captured, and the trace is set to an empty array, including when the Throwable
     * constructor calls this method.
     */
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    /**
     * needs a non-null message and job, or it throws; e.g. message hash m, job hash j and no cause
     * give (j + 31m) * 31.
     */
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        int hashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }

}

/*
 * Sends a coroutine exception to the ExceptionHandler stored in the context, or to
 * CoreHelpers.handleCoroutineException when the context has none or the handler itself throws.
 */
package job.coroutines;

import kotlin.coroutines.CoroutineContext;

import util.CoreHelpers;

public final class ExceptionHandlingKt {

    /**
     * falls back to CoreHelpers.handleCoroutineException when the context has no handler or when the handler itself throws
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            ExceptionHandler exceptionHandler = coroutineContext.get(ExceptionHandler.ExceptionHandlerKey.key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(exception);
                return;
            }
        } catch (Throwable handlerException) {
            // a handler that rethrows the same exception passes it through unchanged; any other
            // throwable is wrapped, with the original added as suppressed.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                runtimeException.addSuppressed(exception);
                exception = runtimeException;
            }
        }
        CoreHelpers.handleCoroutineException(coroutineContext, exception);
    }

}

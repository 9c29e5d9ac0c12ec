package job.coroutines;

public final class ExceptionHandlingKt {

    /**
     * falls back to d.a_2.p when the context has no handler or when the handler itself throws
     */
    public static final void handleCoroutineException(o9.f_2 coroutineContext, Throwable exception) {
        try {
            ExceptionHandler exceptionHandler = coroutineContext.a(ExceptionHandler.ExceptionHandlerKey.key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(exception);
                return;
            }
        } catch (Throwable handlerException) {
            // a handler that rethrows the same exception passes it on unwrapped; any other failure
            // becomes the cause of a new RuntimeException
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                b3.v_2.d(runtimeException, exception);
                exception = runtimeException;
            }
        }
        d.a_2.p(coroutineContext, exception);
    }

}

package job.coroutines;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/**
 * an element of a coroutine context, looked up under ExceptionHandlerKey.key
 */
public interface ExceptionHandler extends CoroutineContext.Element {

    final class ExceptionHandlerKey implements CoroutineContext.Key<ExceptionHandler> {
        public static final ExceptionHandlerKey key = new ExceptionHandlerKey();

    }

    /**
     * whatever this throws is caught by handleCoroutineException and passed on to CoreHelpers.handleCoroutineException
     */
    void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException;
}

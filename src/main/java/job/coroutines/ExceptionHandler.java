package job.coroutines;

import java.lang.reflect.InvocationTargetException;

/**
 * an element of the o9.f_2 context, looked up under ExceptionHandlerKey.key
 */
public interface ExceptionHandler extends o9.f_2.b_2 {

    final class ExceptionHandlerKey implements o9.f_2.c_2<ExceptionHandler> {
        public static final ExceptionHandlerKey key = new ExceptionHandlerKey();

    }

    /**
     * whatever this throws is caught by handleCoroutineException and passed on to d.a_2.p
     */
    void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException;
}

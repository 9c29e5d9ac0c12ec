package app.util;

import java.util.Collections;
import java.util.List;

public final class CoreUtils {

    /**
     * Returns an immutable list that holds only the given element.
     */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }
}

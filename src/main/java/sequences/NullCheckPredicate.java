/*
 * Holds one shared one-argument function that returns Boolean true for null input; NonNullSequence
 * uses it as its fixed predicate.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Reports whether its argument is null.
public final class NullCheckPredicate extends Lambda implements Function1 {
    public static final NullCheckPredicate instance = new NullCheckPredicate();

    public NullCheckPredicate() {
        super(1);
    }

    @Override
    public final Object invoke (Object obj) {
        return obj == null;
    }

}

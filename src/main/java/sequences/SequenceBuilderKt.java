/*
 * Builds sequences from an existing iterator, or from a seed and a next-value function. asSequence
 * wraps the iterator in a sequence and hands that to WrappedSequence. generateSequence returns the
 * shared EmptySequence for a null seed and otherwise passes a seed supplier and the function to
 * ba.d_2.
 */
package sequences;

import common.SequenceFacadeBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class SequenceBuilderKt extends SequenceFacadeBase {

    public static final <T> Sequence<T> asSequence( Iterator<? extends T> it ) {
        Intrinsics.checkNotNullParameter(it, "<this>");

        // convert iterator to sequence
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every iterator() call returns the same iterator, so elements used up by one
                // traversal are gone for the next.
                return (Iterator<T>) it;
            }
        };


        Sequence result;
        if (!(sequence instanceof WrappedSequence))
            result = new WrappedSequence(sequence);
        else
            result = sequence;

        return result;
    }

    public static final <T> Sequence<T> generateSequence(T t, Function1<? super T, ? extends T> nextFunction) {

        final class SeedSupplier extends Lambda<T> implements Function0<T> {

            public SeedSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return t;
            }
        }

        // A null seed yields no elements at all, and nextFunction is never called.
        if (t == null) {
            return EmptySequence.instance;
        } else
            return new ba.d_2<T>(new SeedSupplier(), nextFunction);
    }
}

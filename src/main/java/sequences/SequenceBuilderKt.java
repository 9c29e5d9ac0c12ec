package sequences;

import common.SequenceFacadeBase;

import functions.NullaryFunction;
import functions.UnaryFunction;

import internal.AbstractLambda;
import internal.Preconditions;

import java.util.Iterator;

public class SequenceBuilderKt extends SequenceFacadeBase {

    public static final <T> IterableSequence<T> asSequence( Iterator<? extends T> it ) {
        Preconditions.checkNotNullParameter(it, "<this>");

        // convert iterator to sequence
        IterableSequence<T> sequence = new IterableSequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call returns the same iterator, so the sequence can be walked only once. A
                // second pass sees only what the first left.
                return (Iterator<T>) it;
            }
        };


        IterableSequence result;
        // The anonymous sequence is never a WrappedSequence, so this always wraps it.
        if (!(sequence instanceof WrappedSequence))
            result = new WrappedSequence(sequence);
        else
            result = sequence;

        return result;
    }

    public static final <T> IterableSequence<T> generateSequence(T t, UnaryFunction<? super T, ? extends T> nextFunction) {

        final class SeedSupplier extends AbstractLambda<T> implements NullaryFunction<T> {

            public SeedSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return t;
            }
        }

        // A null seed gives the empty sequence. Otherwise the seed supplier always returns t.
        if (t == null) {
            return EmptySequence.instance;
        } else
            return new GeneratorSequence<T>(new SeedSupplier(), nextFunction);
    }
}

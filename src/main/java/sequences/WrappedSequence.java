package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Hands out the iterator of the sequence it wraps.
 */
public final class WrappedSequence<T> implements Sequence<T> {

    public final Sequence<T> source;

    public WrappedSequence(Sequence<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }
}

/*
 * Lazily maps each element of a source sequence through a transformer function. Every iterator()
 * call opens a fresh source iterator wrapped in a TransformingIterator. That iterator delegates
 * hasNext to the source and applies the transformer once for each next call.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import markers.MappedMarker;

public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    private final class TransformingIterator implements Iterator<R>,  MappedMarker {

        public final Iterator<T> iterator;

        public TransformingIterator() {
            this.iterator = source.iterator();
        }

        @Override
        public R next() {
            // The transformer runs only when an element is taken, so hasNext never invokes it; on
            // an exhausted source the exception comes from the source's own next.
            T t = this.iterator.next();
            return transformer.invoke(t);
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public void remove() {
            // Removal is refused even when the source iterator would support it.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TransformingSequence(Sequence<? extends T>  sequence, Function1<? super T, ? extends R> transformer) {
        this.source = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }


}

package sequences;

import java.util.Iterator;

import functions.UnaryFunction;
import markers.MappedMarker;

/**
 * Maps each source element lazily. transformer runs once per next() call and never on hasNext.
 */
public final class TransformingSequence<T, R> implements IterableSequence<R> {

    public final IterableSequence<T> source;
    public final UnaryFunction<T, R> transformer;

    private final class TransformingIterator implements Iterator<R>,  MappedMarker {

        public final Iterator<T> iterator;

        /**
         * Each iterator() call opens a fresh source iterator, so passes are independent whenever
         * the source's are.
         */
        public TransformingIterator() {
            this.iterator = source.iterator();
        }

        @Override
        public R next() {
            T t = this.iterator.next();
            return transformer.invoke(t);
        }

        @Override
        public boolean hasNext() {
            // No lookahead is needed, because mapping never drops an element and the count always
            // equals the source's.
            return this.iterator.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TransformingSequence(IterableSequence<? extends T>  sequence, UnaryFunction<? super T, ? extends R> transformer) {
        this.source = (IterableSequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }


}

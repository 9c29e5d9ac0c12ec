/*
 * Lazily yields the leading elements of a source sequence that satisfy a predicate. Each
 * iterator() call opens a new source iterator. FilteredIterator looks one element ahead through
 * calcNext and caches it, and a three-value state lets hasNext and next be called in any order.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import markers.MappedMarker;

// Yields elements only while the predicate holds; iteration ends at the first rejected element.
public final class FilteredSequence<T> implements Sequence<T> {

    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public final class FilteredIterator implements Iterator, MappedMarker {

        /**
         * -1 means the next element is not yet fetched, 1 means nextItem holds it, and 0 means
         * iteration has ended for good.
         */
        public int state;
        public Object nextItem;
        public final FilteredSequence owner;
        public final Iterator iterator;

        public FilteredIterator(FilteredSequence owner) {
            this.owner = owner;
            this.iterator = owner.source.iterator();
            this.state = -1;
        }

        /**
         * Consumes exactly one source element. A rejected element sets state 0, and since only
         * state -1 triggers another fetch, later elements are never examined. For source 2, 4, 5,
         * 6 with an is-even predicate the iterator yields 2 and 4; 5 is consumed and dropped, and
         * 6 is never read.
         */
        public final void calcNext() {
            if (iterator.hasNext()) {
                Object it = iterator.next();
                if ((Boolean) owner.predicate.invoke(it)) {
                    this.state = 1;
                    this.nextItem = it;
                 } else
                    this.state = 0;
            } else
                this.state = 0;
        }

        @Override
        public boolean hasNext() {
            if (this.state == -1)
                this.calcNext();
            return this.state == 1;
        }

        @Override
        public Object next() {
            if (this.state == -1)
                this.calcNext();

            if (this.state == 0)
                throw new NoSuchElementException();

            Object result = this.nextItem;
            // Clearing the cache and resetting the state to -1 makes the following hasNext or next
            // fetch a fresh element.
            this.nextItem = null;
            this.state = -1;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    }

    public FilteredSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {

        this.source =  (Sequence<T>)sequence;
        this.predicate = (Function1<T, Boolean>)predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteredIterator(this);
    }

}

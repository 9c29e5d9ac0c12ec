/*
 * Lazily filters a source sequence down to its non-null elements. It runs NullCheckPredicate on
 * each element and keeps those whose result equals matchValue. NonNullIterator prefetches through
 * calcNext into nextItem, and a state of -1, 0 or 1 lets hasNext and next be mixed freely. Each
 * iterator() call starts a new source iterator.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import markers.MappedMarker;

// Keeps only the elements for which the null check yields matchValue (false), i.e. the non-null ones.
public final class NonNullSequence<T> implements Sequence<T> {

    public final boolean matchValue;
    public final Function1<T,Boolean> predicate;

    public final Sequence<T> source;

    public final class NonNullIterator implements Iterator, MappedMarker {

        public final Iterator iterator;
        public Object nextItem;
        public int state;
        public final NonNullSequence owner;

        public NonNullIterator(NonNullSequence owner) {
            this.owner = owner;
            iterator = owner.source.iterator();
            this.state = -1;
        }


        public final void calcNext() {
            // Skips rejected elements until a match or the end of the source. For source a, null,
            // null, b the iterator yields a, then b, and then hasNext is false.
            while (true) {
                if (iterator.hasNext()) {
                    Object it = iterator.next();
                    if ((Boolean) owner.predicate.invoke(it) == owner.matchValue) {
                        this.nextItem = it;
                        this.state = 1;
                        break;
                    }
                } else {
                    // State 0 is terminal: neither hasNext nor next fetches again, and next throws
                    // NoSuchElementException.
                    this.state = 0;
                    break;
                }
            }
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
            // Dropping the reference lets the returned element be collected, and -1 makes the next
            // call advance the source.
            this.nextItem = null;
            this.state = -1;

            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    }


    public NonNullSequence(Sequence sequence) {
        this.source = sequence;
        this.matchValue = false;
        this.predicate = NullCheckPredicate.instance;
    }

    @Override
    public Iterator<T> iterator() {
        return new NonNullIterator(this);
    }

}

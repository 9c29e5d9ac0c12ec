/*
 * Provides one shared sequence with no elements; every iterator() call returns the same
 * EmptyIterator instance.
 */
package sequences;

import java.util.Iterator;

import collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence {

    public static final EmptySequence instance;
    static
    {
        instance = new EmptySequence();
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

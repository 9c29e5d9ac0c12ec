/*
 * A stateless iterator: hasNext is always false and next always throws NoSuchElementException, so
 * one INSTANCE can be shared by everyone.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The shared iterator that has no elements.
 */
public final class EmptyIterator implements Iterator {

    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}

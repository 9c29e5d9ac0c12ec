/*
 * Collects a sequence into a List, choosing the list type by size. An empty sequence gives
 * EmptyList.INSTANCE, a single element gives a singleton list, and anything longer gives a new
 * ArrayList. The source is traversed once.
 */
package sequences;

import collections.EmptyList;
import kotlin.sequences.Sequence;

import app.util.CoreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceListKt extends SequencesFacade {

    public static final <T> List<T> toList( Sequence<? extends T> it) {
        // convert it to iterator
        Iterator<? extends T> iterator = it.iterator();

        if ( iterator.hasNext() ) {
            Object element = iterator.next();
            // A second hasNext check decides the case. For x, y, z the loop adds x, reads y, adds
            // y, reads z, adds z, finds no next element and returns.
            if ( !iterator.hasNext() ) {
                //A single element becomes a singleton list.
                return CoreUtils.singletonListOf((T) element);
            } else {
                 //Converts this iterator to a List
                 ArrayList<T> result = new ArrayList<T>();

                 while (true) {
                     result.add((T) element);
                     if ( !iterator.hasNext() )
                         return result;
                     element = iterator.next();
                 }
            }

        } else {
            return EmptyList.INSTANCE;
        }
    }
}

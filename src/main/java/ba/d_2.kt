package ba

/**
 * A sequence whose first value comes from [getInitialValue] and whose every following value is
 * computed by [getNextValue] from the previous one, ending at the first null.
 */
public class d_2<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Each call starts a fresh walk, so getInitialValue runs again for every iterator obtained.
     */
    override operator fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        
        // getNextValue receives the previous item, which is non-null here because state 1 is set
        // only for a non-null item.
        private fun calcNext() {
            nextItem =
                if (nextState == -2) getInitialValue()
                else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
        
        override fun next(): T {
            if (nextState < 0)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getNextValue
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}

/*
 * Iterates an ArraySet in index order, reading each element with valueAt; hasNext compares against
 * the set's size at each call.
 */
package arrays;

import androidx.collection.ArraySet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ArraySet by index. */
public final class IndexIterator implements Iterator<Object> {
    private final ArraySet<?> set;
    private int index;

    public IndexIterator(ArraySet<?> set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the current index, then advances it.
        return set.valueAt(index++);
    }
}

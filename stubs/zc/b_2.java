/* Stand-in for Guava's int-array list view under its obfuscated name (outside code): b the array, c..d the range. */
package zc;

import java.util.AbstractList;

public final class b_2 extends AbstractList<Integer> {
    public final int[] b;
    public final int c;
    public final int d;

    public b_2(int[] array, int start, int end) {
        this.b = array;
        this.c = start;
        this.d = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        return b[c + index];
    }

    @Override
    public int size() {
        return d - c;
    }
}

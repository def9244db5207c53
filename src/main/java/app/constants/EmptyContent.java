/*
 * A shared NoBodyContent whose size is always zero. Any two EmptyContent objects compare equal,
 * and hashCode returns one fixed value so equal objects hash alike.
 */
package app.constants;

import body.NoBodyContent;

public final class EmptyContent extends NoBodyContent {

  public static final EmptyContent INSTANCE = new EmptyContent();


    @Override
    public Long getSize() {
        return 0L;
    }

    @Override
    public boolean equals(Object other) {
        return this == other // if exactly the same
                || other instanceof EmptyContent; // or other is also empty data
    }

    @Override
    public int hashCode() {
        return 1450860306;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}

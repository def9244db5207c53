package collect;

import java.util.Collections;

public final class ImmutableLists {
    public static final ImmutableList EMPTY = new ImmutableList(Collections.emptyList());

    private ImmutableLists() {
    }
}

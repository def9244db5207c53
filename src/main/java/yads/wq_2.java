package yads;

import android.os.Bundle;

/** Rebuilds an xq_2 from its Bundle. */
public interface wq_2 {
    xq_2 fromBundle(Bundle bundle);
}

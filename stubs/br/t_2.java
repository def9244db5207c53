/* Stand-in for kotlinx-coroutines' default dispatcher under an obfuscated name (a served library): a_4 hands on to Dispatchers.Default. */
package br;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class t_2 {
    public static final CoroutineDispatcher a_4 = Dispatchers.getDefault();

    private t_2() {
    }
}

/* Stand-in for the Compose runtime's MutableState under its obfuscated name (a served library). */
package w0;

import androidx.compose.runtime.MutableState;

public interface j1_2 extends MutableState<Object>, z2_2 {
}

/* Stand-in for the Compose runtime's State under its obfuscated name (a served library). */
package w0;

import androidx.compose.runtime.State;

public interface z2_2 extends State<Object> {
}

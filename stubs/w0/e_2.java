/* Stand-in for the Compose runtime's Applier under its obfuscated name (a served library). */
package w0;

public interface e_2 extends androidx.compose.runtime.Applier<Object> {
}

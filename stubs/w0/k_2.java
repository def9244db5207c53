/* Stand-in for the Compose runtime's Composer under its obfuscated name (androidx.compose.runtime, a served library): the type lowered composable code receives; the one implementation, c0_2, hands on to the real Composer. */
package w0;

public interface k_2 {
}

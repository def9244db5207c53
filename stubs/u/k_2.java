/* Stand-in for the type of the Compose runtime's empty-slot marker (Composer.Empty) under its obfuscated name (a served library). */
package u;

public final class k_2 {
}

/*
 * A CoroutineScope subtype that adds no members of its own.
 */
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface AdCoroutineScope extends CoroutineScope {
}

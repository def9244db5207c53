/*
 * Interface with no members of its own that only extends BaseHandle.
 */
package ads.holder;

import core.BaseHandle;

public interface AdHandle extends BaseHandle {

}

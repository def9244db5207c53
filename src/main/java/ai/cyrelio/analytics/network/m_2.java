/*
 * Passes the given url and a fixed 0 to the superclass constructor.
 */
package ai.cyrelio.analytics.network;

/** @noinspection ALL*/
public final class m_2 extends a {

	public m_2(final String url) {
		super(url, 0);
	}
}

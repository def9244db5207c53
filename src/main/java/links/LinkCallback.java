package links;

import helpers.LinkOpenListener;

/** The link-open listener under the name the ad-click branch uses. */
public interface LinkCallback extends LinkOpenListener {
}

/*
 * Carries a deep link, its passthrough text and a deferred flag as JSON fields.
 */
package com.norbenor.model;

import json.JsonField;

public class GSDDeepLinkData  extends GSDModelBase {
    @JsonField(name = "mDeeplink")
    public String mDeeplink;
    @JsonField(name = "mPassthrough")
    public String mPassthrough;
    @JsonField(name = "mIsDeferred")
    public boolean mIsDeferred;
}

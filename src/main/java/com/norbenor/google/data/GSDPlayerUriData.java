/*
 * Unpooled holder for one score holder's icon image Uri, with no JSON naming.
 */
package com.norbenor.google.data;

import android.net.Uri;

public class GSDPlayerUriData {
    public Uri scoreHolderIconImageUri;
}

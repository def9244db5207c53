// Stand-in for the Moloco SDK's stored privacy settings (outside code that cannot be had): reads
// nothing, holds the context it was given.
package com.moloco.sdk.publisher.privacy

import android.content.Context

class InternalMolocoPrivacySettingsImpl(val context: Context)

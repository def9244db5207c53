package com.moloco.sdk.internal.services

import android.content.Context
import com.moloco.sdk.acm.recorder.RecorderImpl

/** The client-metrics recorder of the app (ServiceFactory, index 25). */
class RecorderService(val context: Context, val recorder: RecorderImpl)

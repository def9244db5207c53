/*
 * A static access point for core services. Keys 26 to 29 come from a.l, while key 0 comes from
 * ServiceKeys.lazyService. The getters resolve key 28 as CoreService and key 29 as
 * ErrorReportingService on first use.
 */
package com.moloco.sdk.service_locator;

import com.google.android.gms.ads.internal.util.a;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.services.CoreService;

import kotlin.Lazy;

public abstract class CoreServiceLocator {
    public static final Lazy errorReporterKey;
    public static final Lazy serviceKey26;
    public static final Lazy serviceKey27;
    public static final Lazy coreServiceKey;
    public static final Lazy serviceKey0;

    static {
        // These fields are separate from EventServiceLocator.serviceKey26 and serviceKey27, which
        // are built by ServiceKeys.lazyService rather than a.l.
        serviceKey26 = a.l(26);
        serviceKey27 = a.l(27);
        coreServiceKey = a.l(28);
        errorReporterKey = a.l(29);
        serviceKey0 = ServiceKeys.lazyService(0);
    }

    public static CoreService getCoreService() {
        return (CoreService) coreServiceKey.getValue();
    }

    public static ErrorReportingService getErrorReporter() {
        return (ErrorReportingService) errorReporterKey.getValue();
    }
}

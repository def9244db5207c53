package com.moloco.sdk.internal.error;

import com.moloco.sdk.internal.error.api.ErrorReportingApi;

import config.ConfigService;

/**
 * Reports SDK errors through its API, as the remote config allows (ServiceFactory, index 29).
 */
public final class ErrorReportingService {
    public final ConfigService configService;
    public final ErrorReportingApi api;

    public ErrorReportingService(ConfigService configService, ErrorReportingApi api) {
        this.configService = configService;
        this.api = api;
    }
}

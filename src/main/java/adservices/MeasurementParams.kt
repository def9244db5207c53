package adservices

/** The platform's measurement request types, under the names the measurement manager uses. */
typealias DeletionParams = android.adservices.measurement.DeletionRequest
typealias WebSourceParams = android.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerParams = android.adservices.measurement.WebTriggerRegistrationRequest

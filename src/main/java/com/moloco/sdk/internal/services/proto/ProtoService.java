package com.moloco.sdk.internal.services.proto;

/**
 * Builds the SDK's protobuf payloads (AdServiceLocator, index 16).
 */
public interface ProtoService {
}

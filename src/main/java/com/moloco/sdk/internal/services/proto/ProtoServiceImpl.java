/*
 * An empty final implementation of ProtoService that adds no members of its own.
 */
package com.moloco.sdk.internal.services.proto;

public final class ProtoServiceImpl implements ProtoService{}

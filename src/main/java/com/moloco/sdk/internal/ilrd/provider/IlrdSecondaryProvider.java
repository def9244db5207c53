package com.moloco.sdk.internal.ilrd.provider;

/**
 * The second ILRD source; the same flows as IlrdProvider, read through IlrdSecondaryProviderFactory.
 */
public final class IlrdSecondaryProvider extends IlrdProvider {
}

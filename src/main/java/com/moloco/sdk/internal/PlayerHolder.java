package com.moloco.sdk.internal;

/**
 * The rendered native ad handed to PublisherListener.onAdRender.
 */
public final class PlayerHolder {
}

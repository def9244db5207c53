package io.bidmachine;

/** Stand-in for BidMachine's public RendererConfiguration (not served): passed through only. */
public class RendererConfiguration {
}

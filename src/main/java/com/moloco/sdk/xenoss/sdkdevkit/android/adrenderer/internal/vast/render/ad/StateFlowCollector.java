/*
 * Forwards each emitted value into a MutableStateFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collects a flow into a state flow: each value becomes the target's value.
 */
public final class StateFlowCollector implements FlowCollector<Object> {
    /**
     * Must be a MutableStateFlow, or emit fails with ClassCastException.
     */
    public final Object target;
    public final int kind;

    public StateFlowCollector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Sets the value at once and returns Unit, so it never suspends. Values equal to the current
     * one are conflated.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> completion) {
        ((MutableStateFlow<Object>) target).setValue(value);
        return Unit.INSTANCE;
    }
}

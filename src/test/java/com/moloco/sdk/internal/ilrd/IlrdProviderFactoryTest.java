/*
 * Builds the factory's index-0 product over a fresh provider and checks two things: it is not a
 * writable flow, yet it shows a value set on the provider afterwards.
 */
package com.moloco.sdk.internal.ilrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.moloco.sdk.internal.ilrd.provider.IlrdProvider;
import com.moloco.sdk.internal.ilrd.provider.IlrdProviderFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;

/** Index 0 hands out a read-only view that follows the provider's latest revenue. */
public class IlrdProviderFactoryTest {
    @Test
    public void indexZeroGivesAReadOnlyViewOfTheLatestRevenue() {
        IlrdProvider provider = new IlrdProvider();
        Object view = new IlrdProviderFactory(provider, 0).invoke();

        assertFalse(view instanceof MutableStateFlow);
        provider.primary.setValue("rev 1.5");
        // The value was set after the view was made, so the view reads through to the provider
        // rather than holding a copy.
        assertEquals("rev 1.5", ((StateFlow) view).getValue());
    }
}

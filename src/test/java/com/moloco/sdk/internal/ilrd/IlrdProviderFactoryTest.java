package com.moloco.sdk.internal.ilrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.internal.ilrd.provider.IlrdProvider;
import com.moloco.sdk.internal.ilrd.provider.IlrdProviderFactory;
import com.moloco.sdk.internal.ilrd.provider.IlrdSecondaryProvider;
import com.moloco.sdk.internal.ilrd.provider.IlrdSecondaryProviderFactory;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;

public class IlrdProviderFactoryTest {
    @Test
    public void indexZeroGivesAReadOnlyViewOfTheLatestRevenue() {
        IlrdProvider provider = new IlrdProvider();
        Object view = new IlrdProviderFactory(provider, 0).invoke();

        assertFalse(view instanceof MutableStateFlow);
        provider.primary.setValue("rev 1.5");
        assertEquals("rev 1.5", ((StateFlow) view).getValue());
    }

    @Test
    public void otherIndexesGiveAReadOnlyViewOfTheRevenueStream() {
        Object view = new IlrdProviderFactory(new IlrdProvider(), -1).invoke();
        Object secondary = new IlrdSecondaryProviderFactory(new IlrdSecondaryProvider(), 3).invoke();

        assertTrue(view instanceof SharedFlow && !(view instanceof StateFlow) && !(view instanceof MutableSharedFlow));
        assertTrue(secondary instanceof SharedFlow && !(secondary instanceof MutableSharedFlow));
    }
}

package com.moloco.sdk;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.internal.utils.StorageInfo;

import org.junit.Test;

public class ValueHoldersTest {
    @Test
    public void builderBuildsTheFloatsAndEarlierMessagesStayUnchanged() throws Exception {
        FloatFieldBuilder builder = new FloatFieldBuilder();
        builder.setWidth(3f);
        builder.setHeight(4f);
        FloatMessage first = builder.build();
        builder.setWidth(5f);

        assertEquals(3f, first.getWidth(), 0f);
        assertEquals(5f, builder.build().getWidth(), 0f);
        FloatMessage back = first.getParserForType().parseFrom(first.toByteArray());
        assertEquals(4f, back.getHeight(), 0f);
    }

    @Test
    public void storageInfoPrintsBothCounts() {
        assertEquals("StorageInfo(availableBytes=1, totalBytes=2)", new StorageInfo(1, 2).toString());
    }
}

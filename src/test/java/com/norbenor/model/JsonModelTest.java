/*
 * Checks how model classes map to JSON: field annotations that rename keys when reading and
 * writing, getters kept out of the written output, and the analytics config's derived event keys
 * and value lists. It runs as plain JUnit without the Robolectric runner.
 */
package com.norbenor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.a;
import com.alibaba.fastjson2.y_2;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.ad.data.GSDAdRemoteData;
import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.google.data.GSDSnapshotDataList;
import com.norbenor.pay.GSDPayData;

import org.junit.Test;

public class JsonModelTest {
    @Test
    public void fieldAnnotationsNameTheKeysBothWays() {
        // The keys "preload" and "cd_time" fill mPreload and mcdTime, whose names differ from the
        // keys.
        GSDAdRemoteData remote = a.b(GSDAdRemoteData.class, "{\"preload\":1,\"cd_time\":2.5}");
        assertEquals(1, remote.mPreload);
        assertEquals(2.5, remote.mcdTime, 0);

        GSDSnapshotDataList list = GSDSnapshotDataList.Create();
        GSDSnapshotData data = GSDSnapshotData.Create();
        data.saveName = "slot1";
        list.snapshotDataList.add(data);
        String json = a.e(list);
        // On output the list is written under "snapshotDatas", not under its field name
        // snapshotDataList.
        assertTrue(json, json.contains("\"snapshotDatas\":[{"));
        assertTrue(json, json.contains("\"saveName\":\"slot1\""));

        // Here the keys match the field names mWidth and mIdx.
        GSDAdParam param = a.b(GSDAdParam.class, "{\"mWidth\":320,\"mIdx\":2}");
        assertEquals(320, param.mWidth);
        assertEquals(2, param.mIdx);
    }

    @Test
    public void gettersMarkedNotSerializedStayOut() {
        GSDFBCData fbc = new GSDFBCData();
        fbc.mKey = "k";
        fbc.mValue = "not a number";
        // getInt would throw on this value if it were written
        String json = fbc.toString();
        assertTrue(json, json.contains("\"mKey\":\"k\""));
        // No key containing "int" is written, so the getInt getter is left out.
        assertFalse(json, json.contains("int"));
        // toJSString writes single-quoted keys and strings in alphabetical key order, with the
        // unset mDataType and mSource as 0.
        assertEquals("{'mDataType':0,'mKey':'k','mSource':0,'mValue':'not a number'}", fbc.toJSString());

        GSDPayData pay = new GSDPayData();
        pay.mProductId = "p1";
        pay.mConsume = true;
        String payJson = a.d(pay, new y_2[0]);
        assertTrue(payJson, payJson.contains("\"mProductId\":\"p1\""));
        // mProductId keeps its field name as key, and no "productId" key is added.
        assertFalse(payJson, payJson.contains("\"productId\""));
        assertFalse(payJson, payJson.contains("mConsume"));
    }

    @Test
    public void analyticsEventKeysAndValueLists() {
        GSDAnalyticsConfig config = a.b(GSDAnalyticsConfig.class,
                "{\"EventName\":\"Ad\",\"TimeType\":102,\"TimeValue\":24,\"ConditionType\":50401,\"Evaluator\":\"ecpm>=0.5\",\"FirebaseValue\":\"[1,2.5]\"}");
        // From these fields the key joins "Ad", the 24 of TimeValue and the evaluator's "ecpm" and
        // 0.5 with the dot turned into an underscore; the singular key appends "SIdx", the
        // evaluator's variable is wrapped as #{ecpm}, and FirebaseValue "[1,2.5]" becomes doubles
        // while the absent singular list stays null.
        config.SetKeyValue();
        assertEquals("AdNew24hEcpm0_5e", config.EventKey);
        assertEquals("AdNew24hEcpm0_5eSIdx", config.EventSingularKeyIdx);
        assertEquals("#{ecpm}>=0.5", config.Evaluator);
        assertEquals("[1.0, 2.5]", config.GetFirebaseList().toString());
        assertEquals(null, config.GetSingularList());
    }
}

/*
 * Checks RestartStateProvider in two modes. Built on a SavedStateRegistry, it saves the class
 * names in its value set under "classes_to_restore". Built from a ParcelableListSource with mode
 * 1, it saves each list under its own key.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.savedstate.SavedStateRegistry;
import app.state.ParcelableListSource;

@RunWith(RobolectricTestRunner.class)
public class RestartStateProviderTest {
    @Test
    public void restarterSavesTheClassesToRestoreAndRegistersOnce() {
        SavedStateRegistry registry = new SavedStateRegistry();
        RestartStateProvider restarter = new RestartStateProvider(registry);
        ((java.util.Set<String>) restarter.value).add("a.B");
        assertEquals(Collections.singletonList("a.B"), restarter.saveState().getStringArrayList("classes_to_restore"));
        // A second provider on the same registry must throw IllegalArgumentException, so each
        // registry accepts only one registration.
        try {
            new RestartStateProvider(registry);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void parcelableListsAreSavedByKey() {
        Map<String, List<Parcelable>> lists = new LinkedHashMap<>();
        lists.put("b", Collections.singletonList(new Bundle()));
        ParcelableListSource source = () -> lists;
        Bundle saved = new RestartStateProvider(source, 1).saveState();
        ArrayList<Parcelable> back = saved.getParcelableArrayList("b");
        assertEquals(1, back.size());
    }
}

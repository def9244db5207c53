package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import androidx.activity.n;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result registry: an intent sender that fails to launch reaches its callback as its contract parses it. */
@RunWith(RobolectricTestRunner.class)
public class ResultRegistryTest {
    static final class ErrorContract extends ActivityResultContract<Object, Object> {
        @Override public Intent createIntent(Context context, Object input) { return new Intent(); }

        @Override public Object parseResult(int resultCode, Intent intent) {
            return resultCode + " " + ((Exception) intent.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION")).getMessage();
        }
    }

    @Test
    public void aFailedLaunchIsParsedByTheContract() {
        n registry = new n();
        List<Object> results = new ArrayList<>();
        registry.requestCodeToKey.put(7, "pay");
        registry.keyToCallback.put("pay", new n.CallbackAndContract(results::add, new ErrorContract()));
        registry.launchedKeys.add("pay");
        new CallbackRunnable(registry, 7, new IntentSender.SendIntentException("gone"), 2).run();
        new CallbackRunnable(registry, 7, new IntentSender.SendIntentException("again"), 2).run();
        assertEquals(List.of("0 gone"), results);
        assertEquals(1, registry.pendingResults.size());
    }
}

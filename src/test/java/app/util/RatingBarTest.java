package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w0.c0_2;

/** H10: the compiled-form RatingBar composes its row of stars and the rating's text, laid out by the real Compose UI. */
@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsOfTwelveThenTheRatingText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        // rating 3, 5 stars of 12 dp; colours, text size and modifier defaulted (0x78)
        host.setContent((c, changed) -> {
            MiscUtils.RatingBar(3.0f, 5, 12f, 0L, 0L, 0, null, c0_2.of(c), 0, 0x78);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode text = null;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) host.getChildAt(0)).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) text = node;
        }
        List<AnnotatedString> texts = text.getConfig().get(SemanticsProperties.INSTANCE.getText());
        assertEquals("3.0", texts.get(0).getText());
        // five stars of 12 dp and the 4 dp spacer come before the text
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(64 * density, text.getBoundsInRoot().getLeft(), 0.5f);
    }
}

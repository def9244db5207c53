package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import app.media.ActivityHelperState;

import core.UnitValue;
import coroutine.Resumable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorBlocksTest {
  private final List<Object> delivered = new ArrayList<>();
  private final Resumable completion = delivered::add;
  private final ColorExtractor extractor = new ColorExtractor();

  @Test
  public void callbackBlockPicksResultOrEmpty() {
    List<Object> results = new ArrayList<>();
    int[] empties = {0};
    RectHandler handler = new RectHandler(v -> { results.add(v); return Unit.INSTANCE; }, () -> { empties[0]++; return Unit.INSTANCE; });
    assertSame(UnitValue.VALUE, new CallbackCoroutine("rect", handler, null).invoke(null, completion));
    new CallbackCoroutine(null, handler, completion).resumeWith(UnitValue.VALUE);
    assertEquals(Arrays.asList("rect"), results);
    assertEquals(1, empties[0]);
    assertEquals(Arrays.asList(UnitValue.VALUE), delivered);
  }

  @Test
  public void edgeAndSampleBlocksDeliverToCompletion() {
    Bitmap page = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    page.eraseColor(Color.WHITE);
    for (int x = 20; x < 60; x++) for (int y = 30; y < 70; y++) page.setPixel(x, y, Color.BLACK);
    Rect all = new Rect(0, 0, 100, 100);
    ActivityHelperState state = extractor.buildRequest(Color.WHITE);
    int[] pixels = state.getPixelsExtractor().extractProfile(page, all);

    new RectDecodeCoroutine(state, Edge.Bottom, all, pixels, false, completion).resumeWith(UnitValue.VALUE);
    new RectLayoutContinuation(state, Edge.Right, all, pixels, false, Arrays.asList(30, 69), completion).resumeWith(UnitValue.VALUE);
    new SampleSizeCoroutine(new ViewBitmapLoader(extractor.getSampler(), extractor.createSampler(null)), page, new Rect(20, 30, 60, 70), completion).resumeWith(UnitValue.VALUE);
    assertEquals(Arrays.asList(69, 59, Color.BLACK), delivered);

    IllegalStateException boom = new IllegalStateException("boom");
    new DecodeSampleCoroutine(new BitmapDecoder(extractor.createSampler(null)), page, all, completion).resumeWith(kotlin.ResultKt.createFailure(boom));
    assertTrue(delivered.get(3).toString().contains("boom"));
  }
}

/*
 * Drives the colour sampling coroutine blocks by hand through invoke and resumeWith. A shared
 * completion records each value it is given, in order. CallbackCoroutine and RectHandler send a
 * present result to onResult and a missing one to onEmpty. RectHandler's ViewCallback either
 * answers at once or suspends and resumes later. The edge, sample and decode blocks hand their
 * result, or a failure, to the completion. ViewBitmapLoader, BitmapDecoder and CacheLoader return
 * the sampled colour directly, and CacheLoader reuses it per key.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import app.media.ActivityHelperState;

import core.UnitValue;
import coroutine.ContinuationImpl;
import coroutine.Resumable;

import android.view.View;

import java.lang.ref.WeakReference;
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
  /**
   * Each resumed block appends its value here, so the order in delivered follows the order of the
   * resumes.
   */
  private final Resumable completion = delivered::add;
  private final ColorExtractor extractor = new ColorExtractor();

  @Test
  public void callbackBlockPicksResultOrEmpty() {
    List<Object> results = new ArrayList<>();
    int[] empties = {0};
    RectHandler handler = new RectHandler(v -> { results.add(v); return Unit.INSTANCE; }, () -> { empties[0]++; return Unit.INSTANCE; });
    // Invoked directly, the block returns UnitValue.VALUE instead of resuming completion. So only
    // the resumed block, whose null value ends in onEmpty, adds to delivered.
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
    // A black 40 by 40 square at x 20 to 59 and y 30 to 69 on white, so its last row is 69 and its
    // last column is 59.
    for (int x = 20; x < 60; x++) for (int y = 30; y < 70; y++) page.setPixel(x, y, Color.BLACK);
    Rect all = new Rect(0, 0, 100, 100);
    ActivityHelperState state = extractor.buildRequest(Color.WHITE);
    int[] pixels = state.getPixelsExtractor().extractProfile(page, all);

    // The bottom-edge search delivers 69, the last black row. The right-edge search over rows 30
    // to 69 delivers 59, and sampling the square delivers black.
    new RectDecodeCoroutine(state, Edge.Bottom, all, pixels, false, completion).resumeWith(UnitValue.VALUE);
    new RectLayoutContinuation(state, Edge.Right, all, pixels, false, Arrays.asList(30, 69), completion).resumeWith(UnitValue.VALUE);
    new SampleSizeCoroutine(new ViewBitmapLoader(extractor.getSampler(), extractor.createSampler(null)), page, new Rect(20, 30, 60, 70), completion).resumeWith(UnitValue.VALUE);
    assertEquals(Arrays.asList(69, 59, Color.BLACK), delivered);

    IllegalStateException boom = new IllegalStateException("boom");
    // A failure passed into resumeWith is forwarded to completion as the fourth delivered item,
    // whose text carries the cause.
    new DecodeSampleCoroutine(new BitmapDecoder(extractor.createSampler(null)), page, all, completion).resumeWith(kotlin.ResultKt.createFailure(boom));
    assertTrue(delivered.get(3).toString().contains("boom"));
  }

  @Test
  public void handlerSamplesItsViewNowOrWhenResumed() {
    List<Object> results = new ArrayList<>();
    int[] empties = {0};
    View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
    Resumable[] pending = new Resumable[1];
    // Answers only for the very view it was built for. The handler with an emptied reference ends
    // in onEmpty.
    ViewCallback now = (context, v, frame) -> v == view ? "now" : null;
    // Keeps the frame for a later resume and returns SUSPENDED, as a suspending call would.
    ViewCallback later = (context, v, frame) -> { pending[0] = frame; return ContinuationImpl.SUSPENDED; };
    kotlin.jvm.functions.Function1<Object, Unit> onResult = v -> { results.add(v); return Unit.INSTANCE; };
    kotlin.jvm.functions.Function0<Unit> onEmpty = () -> { empties[0]++; return Unit.INSTANCE; };

    new RectHandler(onResult, onEmpty, new WeakReference<>(view), now).execute(completion, null);
    new RectHandler(onResult, onEmpty, new WeakReference<>(null), now).execute(completion, null);
    assertEquals(Arrays.asList("now"), results);
    assertEquals(1, empties[0]);

    RectHandler waiting = new RectHandler(onResult, onEmpty, new WeakReference<>(view), later);
    // The two earlier executes returned their result without touching completion. The resumed
    // frame sends "late" to onResult and then gives completion UnitValue.VALUE.
    assertSame(ContinuationImpl.SUSPENDED, waiting.execute(completion, null));
    pending[0].resumeWith("late");
    assertEquals(Arrays.asList("now", "late"), results);
    assertEquals(Arrays.asList(UnitValue.VALUE), delivered);

    waiting.execute(completion, null);
    // Resuming with a failure skips onResult and passes the failure on as the second delivered
    // item.
    pending[0].resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("lost")));
    assertEquals(2, results.size());
    assertTrue(delivered.get(1).toString().contains("lost"));
  }

  @Test
  public void viewBytesAndCacheSampling() {
    View red = new View(org.robolectric.RuntimeEnvironment.getApplication());
    red.setBackgroundColor(Color.RED);
    red.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
    red.layout(0, 0, 10, 10);
    ViewBitmapLoader loader = new ViewBitmapLoader(extractor.getSampler(), extractor.createSampler(null));
    // A measured and laid-out 10 by 10 red view samples to red, returned directly from apply.
    assertEquals(Color.RED, loader.apply(red, null, completion));

    Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    blue.compress(Bitmap.CompressFormat.PNG, 100, png);
    BitmapDecoder decoder = new BitmapDecoder(extractor.createSampler(null));
    // The decoder reads encoded PNG bytes and samples the decoded image, here blue.
    assertEquals(Color.BLUE, decoder.apply(png.toByteArray(), null, completion));

    Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    green.eraseColor(Color.GREEN);
    CacheLoader cache = new CacheLoader(new ResultHolder(), decoder);
    // The cache is keyed by the string. The second "ad-1" call returns the blue stored first even
    // though it is given green, while the new key "ad-2" samples green.
    assertEquals(Color.BLUE, cache.apply("ad-1", blue, completion));
    assertEquals(Color.BLUE, cache.apply("ad-1", green, completion));
    assertEquals(Color.GREEN, cache.apply("ad-2", green, completion));
    // None of these direct calls resumes completion.
    assertTrue(delivered.isEmpty());
  }
}

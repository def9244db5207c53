package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.ui.Alignments;
import app.unit.LayoutDirection;

import org.junit.Test;

public class LayoutValuesTest {
  @Test
  public void insetsFactoriesAndDefaults() {
    ValueInsets ime = Factories.createWithDensity(8, "ime");
    assertEquals(new InsetsValues(0, 0, 0, 0), ime.value);
    assertEquals("ime", ime.name);
    assertEquals(8, Factories.createSimple(8, "bars").type);

    LayoutPolicy policy = Defaults.DEFAULT;
    assertEquals(0, policy.orientation);
    assertEquals(2, policy.sizeMode);
    assertSame(Alignments.DEFAULT, policy.crossAxisAlignment.alignment);
    assertEquals(new PaddingValues(0f, 0f, 0f, 0f), DefaultSizes.DEFAULT_SIZES.getDefault());
  }

  @Test
  public void valueEqualityAndHashes() {
    assertEquals(31810, new InsetsValues(1, 2, 3, 4).hashCode());
    assertEquals(9630, new OrientationIndependentConstraints(0, 10, 0, 20).hashCode());
    assertNotEquals(new OrientationIndependentConstraints(0, 10, 0, 20), new OrientationIndependentConstraints(0, 10, 1, 20));
    PaddingValues nan = new PaddingValues(Float.NaN, 1f, 2f, 3f);
    assertEquals(nan, new PaddingValues(Float.NaN, 1f, 2f, 3f));
    assertNotEquals(new PaddingValues(0f, 1f, 2f, 3f), new PaddingValues(0f, 1f, 2f, 4f));
    assertEquals("PaddingValues(start=Dp.Unspecified, top=1.0.dp, end=2.0.dp, bottom=3.0.dp)", nan.toString());
  }

  @Test
  public void defaultArrangementPacksFromTheStart() {
    int[] out = new int[3];
    Arrangements.DEFAULT.arrange(100, null, LayoutDirection.Ltr, new int[] {10, 20, 30}, out);
    assertEquals("[0, 10, 30]", java.util.Arrays.toString(out));
    Arrangements.DEFAULT.arrange(100, null, LayoutDirection.Rtl, new int[] {10, 20, 30}, out);
    assertEquals("[90, 70, 40]", java.util.Arrays.toString(out));
    assertEquals(0f, Arrangements.DEFAULT.getSpacing(), 0f);
  }
}

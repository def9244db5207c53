package app.layout;

import static org.junit.Assert.assertEquals;

import app.unit.LayoutDirection;

import org.junit.Test;

/** The default arrangement packs the children from the start edge, mirrored right to left. */
public class LayoutValuesTest {
  @Test
  public void defaultArrangementPacksFromTheStart() {
    int[] out = new int[3];
    Arrangements.DEFAULT.arrange(100, null, LayoutDirection.Ltr, new int[] {10, 20, 30}, out);
    assertEquals("[0, 10, 30]", java.util.Arrays.toString(out));
    Arrangements.DEFAULT.arrange(100, null, LayoutDirection.Rtl, new int[] {10, 20, 30}, out);
    assertEquals("[90, 70, 40]", java.util.Arrays.toString(out));
  }
}

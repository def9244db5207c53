package dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DimensionTest {
  @Test
  public void pixelDimensionRules() {
    assertEquals("px must be > 0.", assertThrows(IllegalArgumentException.class, () -> new PixelDimension(0)).getMessage());
    assertThrows(IllegalArgumentException.class, () -> new PixelDimension(-3));
    assertEquals(new PixelDimension(12), new PixelDimension(12));
    assertNotEquals(new PixelDimension(12), new PixelDimension(13));
    assertEquals("12", new PixelDimension(12).toString());
    assertEquals("Dimension.Undefined", UndefinedDimension.UNDEFINED.toString());
  }
}

package app.util.constants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.dialog2.DialogSwitchMap;
import app.util.math.MathConstants;

import org.junit.Test;

public class ConstantHoldersTest {
  @Test
  public void classInitsRun() {
    assertEquals(0, TTUtilConstants.LEVEL_ZERO);
    assertArrayEquals(new int[] {1, 2}, DialogSwitchMap.$EnumSwitchMapping$0);
    assertEquals(0, MathConstants.ZERO);
  }
}

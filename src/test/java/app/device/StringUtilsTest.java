/*
 * Expects isBlankOrPlaceholder to accept null and a value such as NullOrEmpty_x, and to reject an
 * ordinary string.
 */
package app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {
  @Test
  public void placeholders() {
    assertTrue(StringUtils.isBlankOrPlaceholder(null));
    assertTrue(StringUtils.isBlankOrPlaceholder("NullOrEmpty_x"));
    assertFalse(StringUtils.isBlankOrPlaceholder("value"));
  }
}

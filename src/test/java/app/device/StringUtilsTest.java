package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {
  @Test
  public void suffixTypesAndPlaceholders() {
    assertEquals(1, StringUtils.getSuffixType("level_int"));
    assertEquals(2, StringUtils.getSuffixType("time_long"));
    assertEquals(3, StringUtils.getSuffixType("x_double"));
    assertEquals(4, StringUtils.getSuffixType("on_bool"));
    assertEquals(5, StringUtils.getSuffixType("cfg_json"));
    assertEquals(6, StringUtils.getSuffixType("name"));
    assertTrue(StringUtils.isBlankOrPlaceholder(null));
    assertTrue(StringUtils.isBlankOrPlaceholder("NullOrEmpty_x"));
    assertFalse(StringUtils.isBlankOrPlaceholder("value"));
  }
}

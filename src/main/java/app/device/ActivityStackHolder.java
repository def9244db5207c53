/*
 * One process-wide, untyped stack kept in a static field, with no behavior of its own.
 */
package app.device;

import java.util.Stack;

public abstract class ActivityStackHolder {
  public static final Stack activityStack = new Stack();
}

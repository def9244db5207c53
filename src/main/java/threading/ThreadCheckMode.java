/*
 * Chooses whether ThreadCheck throws (STRICT) or only logs (LENIENT).
 */
package threading;

public enum ThreadCheckMode {
    LENIENT, STRICT
}

package sn;

/**
 * Listens to a session controller.
 */
public interface k_2 {
}

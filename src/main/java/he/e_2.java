package he;

/**
 * Shared start-up state; its one instance also serves as a lock.
 */
public class e_2 {
}

package workmanager;

/** The work manager that owns a continuation. */
public class PlayerHolder {
}

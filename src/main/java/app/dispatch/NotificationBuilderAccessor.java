package app.dispatch;

/** Gives a style access to the notification being built. */
public interface NotificationBuilderAccessor {
}

package app.dispatch;

/** The notification a style is applied to. */
public class NotificationBuilder {
}

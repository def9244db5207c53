package app.payload;

/** What is handed on with a value pair. */
public interface Payload {
}

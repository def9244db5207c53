package handlers;

import app.requests.MainThreadHandler;

/** The main-thread handler used when the caller gives none. */
public class DefaultMainThreadHandler extends MainThreadHandler {
}

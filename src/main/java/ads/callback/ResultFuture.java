package ads.callback;

import java.util.concurrent.CompletableFuture;

/**
 * The outcome of an asynchronous call, read with get(); completed once the call's job ends.
 */
public class ResultFuture extends CompletableFuture<Object> {
}

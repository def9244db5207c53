package yads;

import ads.callback.ResultCallback;

/** Answers a Yandex request's callback with its outcome. */
public class qf1 {
    public static void a(String request, ResultCallback callback, mn3 result) {
        callback.onSuccess(result);
    }
}

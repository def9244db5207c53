package yads;

/** Keeps the last outcome of each Yandex request by name. */
public class ek0 {
    public final java.util.Map<String, mn3> results = new java.util.HashMap<>();

    public static void a(ek0 owner, String request, mn3 result) {
        owner.results.put(request, result);
    }
}

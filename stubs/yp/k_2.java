package yp;

/**
 * Stand-in for the boxed form of kotlin.Result (an obfuscated name of the served Kotlin stdlib;
 * Java cannot box kotlin.Result itself). value is what a Result-returning suspend function gave:
 * the result itself, or a kotlin.Result.Failure.
 */
public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }
}

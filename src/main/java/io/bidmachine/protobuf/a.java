package io.bidmachine.protobuf;

/** String joining helper of the SDK. */
public final class a {
    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}

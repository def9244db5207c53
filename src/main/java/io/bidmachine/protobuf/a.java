package io.bidmachine.protobuf;

public final class a {
    private a() {
    }

    public static String g(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}

package yads;

/** A receiver of Yandex ad-loader results: keeps what it is handed, in order. */
public class af_2 {
    public final java.util.List<Object> received = new java.util.ArrayList<>();
}

package si;

import java.util.Map;

/**
 * Bid info of a named network: score, price and every value it came with.
 */
public final class n {
    public final String name;
    public final float score;
    public final float price;
    public final Map<String, Object> values;

    public n(String name, float score, float price, Map<String, Object> values) {
        this.name = name;
        this.score = score;
        this.price = price;
        this.values = values;
    }
}

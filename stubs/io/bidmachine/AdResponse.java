// Stand-in for the BidMachine SDK's ad response (the SDK is not served): a priced response that
// records the lifecycle steps it is asked to take.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    private final double price;
    public final List<String> steps = new ArrayList<>();

    public AdResponse(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    /** Marks the response as shown. */
    public static void g(AdResponse response) {
        response.steps.add("shown");
    }

    /** Marks the response as expired. */
    public static void e(AdResponse response) {
        response.steps.add("expired");
    }

    /** Drops the response's link to the request it answered. */
    public void detachAdRequest(AdRequest request) {
        steps.add("detached");
    }
}

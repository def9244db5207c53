/*
 * Orders ad responses by descending price, for example 2.5 before 1.0.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class AdPriceComparator implements Comparator<AdResponse> {

    @Override
    public int compare(@NonNull AdResponse o1, @NonNull AdResponse o2) {
        // Negating Double.compare reverses the order, so a NaN price sorts first.
        return -Double.compare(o1.getPrice(), o2.getPrice());
    }

}

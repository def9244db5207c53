/* Stand-in for DivKit's histogram filter (DivKit is not served by Maven Central): a report-all and a report-none rule. */
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean d(String histogramName);

    final class Companion {
        private Companion() {
        }

        /** Reports every histogram. */
        public static boolean a(String histogramName) {
            return true;
        }

        /** Reports none. */
        public static boolean b(String histogramName) {
            return false;
        }
    }
}

// Stand-in for DivKit (com.yandex.div:div-histogram): decides which timing histograms are reported.
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    /** The bodies of the library's two fixed filters. */
    final class Companion {
        private Companion() {
        }

        /** The filter that reports every histogram. */
        public static boolean a(String histogramName) {
            return true;
        }

        /** The filter that reports none. */
        public static boolean b(String histogramName) {
            return false;
        }
    }
}

/* Stand-in for BidMachine's PrivacySheetData (not served by Maven Central): what the privacy sheet shows. */
package io.bidmachine;

import java.util.List;

public class PrivacySheetData {
    public final Params privacySheetParams;

    public PrivacySheetData(Params privacySheetParams) {
        this.privacySheetParams = privacySheetParams;
    }

    /** Title, subtitle and rows (label and link) of the sheet. */
    public static class Params {
        public final String title;
        public final String subtitle;
        public final List<String[]> rows;

        public Params(String title, String subtitle, List<String[]> rows) {
            this.title = title;
            this.subtitle = subtitle;
            this.rows = rows;
        }
    }
}

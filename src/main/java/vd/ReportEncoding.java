package vd;

/**
 * The report encoding configuration; one shared instance.
 */
public final class ReportEncoding {
    public static final ReportEncoding INSTANCE = new ReportEncoding();
}

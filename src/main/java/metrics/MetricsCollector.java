package metrics;

/** Playback metrics kept since the last report (elapsedSinceReport, ms) and where reports go. */
public final class MetricsCollector {
    public interface Reporter {
        void report();
    }

    public final Reporter reporter;
    public long elapsedSinceReport;

    public MetricsCollector(Reporter reporter) {
        this.reporter = reporter;
    }
}

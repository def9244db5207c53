package files;

/**
 * Names of the files the app saves: prefix, time stamp and the video extension.
 */
public final class FileNameGenerator {
    private FileNameGenerator() {
    }

    public static String generateFileName(String prefix, long timestamp) {
        return prefix + "_" + timestamp + ".mp4";
    }
}

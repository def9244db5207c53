package app.ads;

/** What an ad is shown with: the SDK's show listener. */
public interface CyreLioClient {
}

package async;

/** The dispatcher that a resumed caller continues on. */
public interface DataTowerClient {
}

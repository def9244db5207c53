package measurement;

/** A viewability measurement event of a shown ad. */
public class ActionEvent {
    public final String name;

    public ActionEvent(String name) {
        this.name = name;
    }
}

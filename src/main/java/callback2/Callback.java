/*
 * Receives a completion signal through onDone and text messages through onMessage.
 */
package callback2;

public interface Callback {
    void onDone();

    void onMessage(String str);
}

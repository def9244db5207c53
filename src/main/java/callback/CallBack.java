/*
 * Single-method callback that hands one untyped result object to its receiver.
 */
package callback;

public interface CallBack {
    void onCallBack(Object data);
}

/*
 * Four request modes, each pairing POST or GET with asynchronous or synchronous execution.
 */
package app.requests;

public enum RequestMethod {

   POST_ASYNC,
   GET_ASYNC,
   POST_SYNC,
   GET_SYNC;

}

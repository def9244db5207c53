/*
 * Holds a request outcome: code, result, location, error message, exception and start and end
 * times. The no-arg constructor leaves kind at 0, and toString then formats the fields as text.
 * The array constructors set kind to 1, so toString returns Object's default form instead.
 */
package app.requests;

import java.io.Serializable;
import java.util.Locale;

public final class ResultInfo {

  public Serializable result;
  public Serializable errorMessage;
  public Serializable exception;
  public Serializable location;
  public int code;
  public int kind = 0;
  public long startTime;
  public long endTime;

  public ResultInfo(
      long[] result, int[] errorMessage, int code, long[] location, int[] exception, long startA, long endA) {
    // Marks the object as array-filled, which keeps toString from casting these array fields to
    // String.
    this.kind = 1;
    this.result = result;
    this.errorMessage = errorMessage;
    this.code = code;
    this.location = location;
    this.exception = exception;
    this.startTime = startA;
    this.endTime = endA;
  }

  public ResultInfo() {}

  public String toString() {
    switch (this.kind) {
      case 0:
        {
          // Result, location and errorMessage must hold Strings or null here. A null exception
          // prints as an empty string, not as null.
          return String.format(
              Locale.getDefault(),
              "code:%d\nresult:%s\nlocation:%s\nerrorMsg:%s\nexception:%s",
              this.code,
              (String) this.result,
              (String) this.location,
              (String) this.errorMessage,
              this.exception == null ? "" : ((Exception) this.exception).getMessage());
        }
      default:
        {
          return super.toString();
        }
    }
  }

  public ResultInfo(
      long[] result, int[] errorMessage, int code, long[] location,
      int[] exception,
      long startA,
      long endA,
      int marker) {

    // The marker argument is ignored; this delegates to the seven-argument constructor.
    this(result, errorMessage, code, location, exception, startA, endA);
  }
}

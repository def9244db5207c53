/*
 * Maps each AnalyticsError.Reason to the matching ErrorReasonAnalytics protobuf value, one case
 * per reason.
 */
package io.bidmachine.analytics.internal.errorreason;

import io.bidmachine.analytics.internal.model.AnalyticsError;
import io.bidmachine.protobuf.sdk.ErrorReasonAnalytics;

import kotlin.NoWhenBranchMatchedException;

public abstract class ErrorReasonMapper{
  public static final ErrorReasonAnalytics toProtoReason(AnalyticsError.Reason errorReason) {
      // Switching on a null enum throws NullPointerException in Java, so errorReason must be
      // non-null.
      switch (errorReason) {
          case UNKNOWN: {
              // UNKNOWN has no direct counterpart and maps to the INVALID value.
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_INVALID;
          }
          case MONITOR_INVALID: {
              // The *_INVALID reasons map to the *_UNDEFINED protobuf values, not to similarly
              // named ones.
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_UNDEFINED;
          }
          case MONITOR_NO_CONTENT: {
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_NO_CONTENT;
          }
          case MONITOR_BAD_CONTENT: {
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_BAD_CONTENT;
          }
          case READER_INVALID: {
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_UNDEFINED;
          }
          case READER_NO_CONTENT: {
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_CONTENT;
          }
          case READER_BAD_CONTENT: {
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_BAD_CONTENT;
          }
          case READER_NO_ACCESS:
              return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_ACCESS;
      }
      // Reached for any reason constant that has no case above, so adding a constant without a
      // case fails here at runtime.
      throw new NoWhenBranchMatchedException();
  }
}

/*
 * Outcome codes a TokenResult carries alongside its token.
 */
package token;

public enum ResponseCode {
    OK, BAD_CONFIG, AUTH_ERROR
}

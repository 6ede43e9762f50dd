/*
 * A plain holder: both token strings are public fields with no checks.
 */
package app.auth;

/** A room token from the app server. */
public class TokenInfo {

    public String accessToken;
    public String refreshToken;
}

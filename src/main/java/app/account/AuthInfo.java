package app.account;

/** The answer of LoginApi's Auth query. */
public class AuthInfo {
}

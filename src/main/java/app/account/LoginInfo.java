package app.account;

/** The answer of LoginApi's Login query. */
public class LoginInfo {
}

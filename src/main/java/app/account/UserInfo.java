package app.account;

/** The answer of LoginApi's User query. */
public class UserInfo {
}

package app.account;

/** The answer of LoginApi's user role query. */
public class UserRole {
}

package app.resource;

/**
 * Groups a single fixed resource identifier under a nested Ids class.
 */
public final class AppResources {

    public static final class Ids {
        public static final int RESOURCE_ID = 2131755053;
    }

}

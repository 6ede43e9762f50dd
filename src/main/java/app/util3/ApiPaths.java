/*
 * Joins AppConfig.apiUrl and a path with exactly one slash between them; absolute http(s)
 * addresses and null come back unchanged.
 */
package app.util3;

import config.AppConfig;

/**
 * Full address of an API path under AppConfig.apiUrl.
 */
public class ApiPaths {

    public static String buildUrl(String path) {
        String base = AppConfig.apiUrl;
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Example: a base ending in "/" and a path "/login" lose one slash; when neither has one,
        // a slash is added.
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}

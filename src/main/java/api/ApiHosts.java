/*
 * The URL is read from AppConfig on every call, never cached here.
 */
package api;

import config.AppConfig;

/**
 * Base address of ApiClient's requests; follows AppConfig.
 */
public class ApiHosts {

    public static String getBaseUrl() {
        return AppConfig.apiUrl;
    }
}

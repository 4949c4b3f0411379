package com.galvinex.base.common;

/**
 * Addresses of the H5 pages the app opens in its web screen. They all hang off one setting,
 * {@link #H5_HOST}: the system property or environment variable {@code H5_HOST}, by default this machine.
 */
public class WebConstants {
    public static final String H5_HOST = setting("H5_HOST", "http://localhost:8089");

    public static final String REGISTRATION_AGREEMENT = H5_HOST + "/#/registration";
    public static final String PRIVACY_AGREEMENT = H5_HOST + "/#/privacy";

    static String setting(String name, String def) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) value = System.getenv(name);
        return value == null || value.isEmpty() ? def : value;
    }
}

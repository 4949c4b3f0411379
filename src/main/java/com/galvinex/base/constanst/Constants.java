package com.galvinex.base.constanst;

public class Constants {
    /** Intent extra carrying a deep-link address on to the next screen. */
    public static final String COMMON_EXTRA_KEY = "common_extra_key";
}

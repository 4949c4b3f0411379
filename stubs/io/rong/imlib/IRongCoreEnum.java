/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreEnum (the RongCloud SDK is not served): the
 * error codes of core operations.
 */
package io.rong.imlib;

/** Enumerations of the core client. */
public class IRongCoreEnum {

    /** Why an operation failed. */
    public enum CoreErrorCode {
        /** The client is not connected. */
        RC_NET_UNAVAILABLE(30002),
        /** The message service refused or could not be reached. */
        RC_REQUEST_FAILED(30003),
        /** A parameter was missing. */
        PARAMETER_ERROR(33003);

        private final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }
}

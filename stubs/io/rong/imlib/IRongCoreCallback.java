/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreCallback (the RongCloud SDK is not served):
 * callbacks of core operations.
 */
package io.rong.imlib;

/** Callbacks of core operations. */
public interface IRongCoreCallback {

    /** An operation with no result: done or failed. */
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}

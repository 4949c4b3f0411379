/* Stand-in for the WeChat OpenSDK's BaseReq (the served SDK fails bytecode verification on the JVM and
 * needs the WeChat app; a plain stand-in, see README). */
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to the WeChat app.
 */
public abstract class BaseReq {
}

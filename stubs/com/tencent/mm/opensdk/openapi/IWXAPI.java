/* Stand-in for the WeChat OpenSDK's IWXAPI (see BaseReq in this SDK's stand-in). */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The link to the WeChat app.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}

/* Stand-in for JPush's JCommonService (a push service, not served): the service JPush binds to keep its
 * channel; there is no channel here. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's JPush service.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * A service with no binding whose creation sets a static flag that other code can check.
 */
package pts.PhoneGap.namespace_333;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {
	static boolean iscreated = false;

	@Override
	public void onCreate() {
		super.onCreate();
		iscreated = true;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

/*
 * Hosts the web app from the bundled index.html behind a splash screen, exposes a script bridge
 * named bean and starts MyService when that service's flag reads false. Script calls on bean
 * either hand a URL to the system or open maptime with the URL in the "url" extra. The back key
 * asks for confirmation before the activity finishes.
 */
package pts.PhoneGap.namespace_333;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import org.apache.cordova.DroidGap;

public class index extends DroidGap {
	static boolean iscreated = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 强制为竖屏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		// The splash drawable is set before loadUrl, whose second argument is how long in
		// milliseconds the splash stays up.
		super.setIntegerProperty("splashscreen", R.drawable.main);
		// 设置加载时间
		super.loadUrl("file:///android_asset/www/index.html", 3000);

		// Registered after loadUrl; page scripts reach the Beans methods through the global name
		// bean.
		appView.addJavascriptInterface(new Beans(), "bean");

		// 启动服务
		if (!MyService.iscreated) {
			iscreated = true;
			startService(new Intent(this, MyService.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: /* 监听手机返回键 */
			// Only the back key opens this dialog; other keys fall straight through.
			new AlertDialog.Builder(this)
					.setTitle(R.string.app_name)
					.setMessage("确定要退出吗？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								// Cancel does nothing beyond dismissing the dialog, so the app
								// keeps running.
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
		}
		// False is returned for every key, so the event is reported as not handled.
		return false;
	}

	// 供 JS 调用的接口
	public class Beans {
		@JavascriptInterface
		public String lokdctime(String url) {
			// Any installed app able to view the URL may take it; the script receives null.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return null;
		}

		@JavascriptInterface
		public String maptime(String url) {
			Intent intent = new Intent(index.this, maptime.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			intent.putExtras(bundle);
			// Request code 100 tags the launch, and the slide animation is applied right after
			// starting it.
			startActivityForResult(intent, 100);
			// 动画
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			return null;
		}
	}
}

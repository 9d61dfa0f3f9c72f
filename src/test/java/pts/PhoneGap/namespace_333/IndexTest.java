/*
 * Robolectric tests that launch the app's launcher activity index and check what it does from
 * outside: the splash, the delayed start page, the JavaScript object named bean, the MyService
 * start, the back-key exit dialog and the maptime screen. Before each test the setup resets
 * MyService's flag and stores the activity, its web view and its splash view in fields. Timed
 * steps are driven by idling the main looper for fixed amounts.
 */
package pts.PhoneGap.namespace_333;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
	static final String URL = "http://www.example.com/";
	index a;
	WebView appView;
	ImageView splash;

	@Before
	public void launch() {
		// The flag is static, so it is cleared here; otherwise a service created earlier in the
		// run could stop index from starting MyService.
		MyService.iscreated = false;
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pts.PhoneGap.namespace_333");
		assertEquals(index.class.getName(), launcher.getComponent().getClassName());
		a = Robolectric.buildActivity(index.class, launcher).setup().get();
		ViewGroup content = a.findViewById(android.R.id.content);
		// Child 0 is the web view set as content and child 1 the splash added after it, the order
		// DroidGap's onCreate uses.
		appView = (WebView) content.getChildAt(0);
		splash = (ImageView) content.getChildAt(1);
	}

	@Test
	public void launchShowsSplashThenStartPageWithBeanAndStartsService() throws Exception {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
		assertEquals(View.VISIBLE, splash.getVisibility());
		assertEquals(R.drawable.main, shadowOf(splash.getDrawable()).getCreatedFromResId());
		assertTrue(shadowOf(appView).getJavascriptInterface("bean") instanceof index.Beans);
		// With the next idle this pins the start-page delay: nothing has loaded at 2900 ms, and
		// the page has loaded by 3000 ms.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(appView).getLastLoadedUrl());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("file:///android_asset/www/index.html", shadowOf(appView).getLastLoadedUrl());
		assertEquals(View.GONE, splash.getVisibility());
		// AssetManager.open throws if the page is not packaged, so the test fails when
		// www/index.html is missing.
		a.getAssets().open("www/index.html").close();
		assertEquals(MyService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());

		// Creating the service sets MyService.iscreated, after which a fresh launch is expected to
		// start no service.
		Robolectric.buildService(MyService.class).create();
		assertNull(shadowOf(Robolectric.buildActivity(index.class).setup().get()).getNextStartedService());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage());
		// Cancel only dismisses the dialog; the looper is idled so posted work runs before
		// finishing is checked.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(a.isFinishing());
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
	}

	@Test
	public void beanOpensBrowserAndMapScreenOnce() {
		index.Beans bean = (index.Beans) shadowOf(appView).getJavascriptInterface("bean");
		bean.lokdctime(URL);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(URL), view.getData());

		bean.maptime(URL);
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(maptime.class.getName(), map.getComponent().getClassName());
		assertEquals(URL, map.getStringExtra("url"));
		// Only one maptime activity may have been started.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(R.anim.push_left_in, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_left_out, shadowOf(a).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void mapScreenLoadsUrlShowsHintFollowsLinksAndGoesBack() {
		maptime m = Robolectric.buildActivity(maptime.class, new Intent().putExtra("url", URL)).setup().get();
		WebView web = m.findViewById(R.id.webview);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(URL, shadow.getLastLoadedUrl());
		View hint = m.findViewById(R.id.ilpkc);
		assertEquals(View.VISIBLE, hint.getVisibility());
		// Progress 100 hides the loading hint.
		shadow.getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, hint.getVisibility());
		// A true result means the client handled the link itself, by loading it in the same web
		// view.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, URL + "2"));
		assertEquals(URL + "2", shadow.getLastLoadedUrl());
		// This image acts as the back control and finishes the screen.
		m.findViewById(R.id.imageView2).performClick();
		assertTrue(m.isFinishing());
	}
}

/*
 * Shows the page whose URL arrives in the "url" extra inside an embedded WebView, keeping a
 * loading hint up until progress reaches 100. A back image closes the activity, and links clicked
 * in the page open in the same view.
 */
package pts.PhoneGap.namespace_333;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class maptime extends Activity {
	private WebView webview;
	private LinearLayout loadingHint;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 强制为竖屏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maptime);
		
		String url = getIntent().getStringExtra("url");

		// 显示加载提示
		loadingHint = findViewById(R.id.ilpkc);
		// Shown before loading starts so it covers the first load.
		loadingHint.setVisibility(View.VISIBLE);
		
		mainwebview(url);
		// 返回
		ImageView back = findViewById(R.id.imageView2);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				maptime.this.finish();
			}
		});
	}

	public void mainwebview(String url) {
		webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setSaveFormData(false);
		webview.getSettings().setSavePassword(false);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview.setWebChromeClient(new WebChromeClient());
		webview.loadUrl(url);
		// Replaces the plain client set before loadUrl, so progress updates reach
		// MyWebChromeClient.
		webview.setWebChromeClient(new MyWebChromeClient());
		webview.setWebViewClient(new MyWebViewClient());
	}
	
	public class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Each progress update re-shows the hint and only 100 hides it, so 40 leaves it
			// visible and 100 sets it to gone.
			loadingHint.setVisibility(View.VISIBLE);
			if (newProgress==100){
				loadingHint.setVisibility(View.GONE);
			}
		}
	}
	
	public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {  
            // Returning true after loading here keeps navigation inside this WebView instead of
            // passing the URL to another app.
            view.loadUrl(url);  
            return true;  
        } 
	}
}

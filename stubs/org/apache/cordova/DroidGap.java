// Stand-in for Cordova's DroidGap activity, which no registry serves: only the members that index uses.
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class DroidGap extends Activity {
	protected WebView appView;
	private final Bundle properties = new Bundle();
	private ImageView splash;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		setContentView(appView);
		splash = new ImageView(this);
		addContentView(splash, appView.getLayoutParams());
	}

	public void setIntegerProperty(String name, int value) {
		properties.putInt(name, value);
	}

	public void loadUrl(final String url, int time) {
		splash.setImageResource(properties.getInt("splashscreen"));
		appView.postDelayed(new Runnable() {
			@Override
			public void run() {
				splash.setVisibility(View.GONE);
				appView.loadUrl(url);
			}
		}, time);
	}
}

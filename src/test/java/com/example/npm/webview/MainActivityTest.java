/*
 * Robolectric tests that start MainActivity and check that its WebView loads the trimmed
 * build-config URL with tv_name hidden and no toast, that a toast appears when there is no active
 * network, and that Back walks back through web history before finishing the activity. Each test
 * calls start(), which sets the field a that the later assertions read.
 */
package com.example.npm.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.*;
import android.webkit.WebView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  MainActivity a;

  ShadowWebView start() {
    a = Robolectric.setupActivity(MainActivity.class);
    // The WebView must be the first child of ll, or this cast fails.
    return shadowOf((WebView) a.<ViewGroup>findViewById(R.id.ll).getChildAt(0));
  }

  @Test public void loadsUrl() {
    assertEquals(BuildConfig.url.trim(), start().getLastLoadedUrl());
    assertEquals(View.GONE, a.findViewById(R.id.tv_name).getVisibility());
    assertNull(ShadowToast.getLatestToast());
  }

  @Test public void warnsOffline() {
    // This must run before start(), so the activity sees no network while it is created.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
        .setActiveNetworkInfo(null);
    start();
    assertEquals(a.getString(R.string.app), ShadowToast.getTextOfLatestToast());
  }

  @Test public void backStepsBack() {
    ShadowWebView w = start();
    w.pushEntryToHistory("a");
    w.pushEntryToHistory("b");
    // With two pushed entries, the first Back only goes back in the WebView, so only the second
    // press should finish the activity.
    for (int i = 0; i < 2; i++) {
      a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertEquals(i == 1, a.isFinishing());
    }
  }
}

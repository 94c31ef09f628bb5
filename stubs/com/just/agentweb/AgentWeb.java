// Stand-in for the AgentWeb library: a plain WebView as its own builder; no progress bar,
// error view, security check or prompt before other apps.
package com.just.agentweb;

import android.app.Activity;
import android.view.*;
import android.webkit.WebView;

public class AgentWeb extends WebView {
  public enum SecurityType { STRICT_CHECK }

  private AgentWeb(Activity activity) { super(activity); }

  public static AgentWeb with(Activity activity) { return new AgentWeb(activity); }

  public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
    parent.addView(this, params);
    return this;
  }

  public AgentWeb useDefaultIndicator(int color, int height) { return this; }
  public AgentWeb setSecurityType(SecurityType type) { return this; }
  public AgentWeb setMainFrameErrorView(int layout, int clickId) { return this; }
  public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
  /**
   * This returns itself and does nothing, so unknown URL schemes get no special handling, unlike
   * AgentWeb, which intercepts them.
   */
  public AgentWeb interceptUnkownUrl() { return this; }
  public AgentWeb createAgentWeb() { return this; }
  public AgentWeb ready() { return this; }
  public AgentWeb getWebCreator() { return this; }
  public WebView getWebView() { return this; }
  public AgentWeb go(String url) { loadUrl(url); return this; }
  public AgentWeb getWebLifeCycle() { return this; }
  public void onDestroy() { destroy(); }

  public boolean handleKeyEvent(int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_BACK || !canGoBack()) return false;
    goBack();
    return true;
  }
}

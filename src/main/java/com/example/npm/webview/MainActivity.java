/*
 * Shows a full-screen web page whose address comes from the build configuration. onCreate hides
 * the name label, shifts the parent layout upward, builds the AgentWeb view inside the ll
 * container and loads the trimmed URL, then shows a toast if no network is active. The mAgentWeb
 * field set there is later used by onKeyDown for back navigation and by onDestroy to tear the web
 * view down, so both depend on onCreate having run first.
 */
package com.example.npm.webview;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate; onKeyDown and onDestroy dereference it without a null check.
     */
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // webParent (R.id.ll) receives the web view, while p (R.id.parent) is the layout whose
        // margins are changed below.
        RelativeLayout webParent = this.findViewById(R.id.ll);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        RelativeLayout p = findViewById(R.id.parent);
        TextView tv = findViewById(R.id.tv_name);
        tv.setVisibility(View.GONE);
        // The negative top margin pulls the parent layout 100
        // pixels up, so its top 100 pixels fall above the visible area.
        pp.setMargins(0, -100, 0, 0);
        p.setLayoutParams(pp);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(webParent, ll)//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 0)//使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(getUrl());
        WebSettings settings = mAgentWeb.getWebCreator().getWebView().getSettings();//webView的设置
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列，网页自适应不超出屏幕
        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();//获取网络信息 判段网络是否连接
        // A null NetworkInfo means no network is active; the page load was already started above,
        // so the toast only informs the user and does not stop it.
        if (info == null) {//没网络情况

            Toast.makeText(MainActivity.this, getString(R.string.app), 3000).show();//弹出一条消息
        }
    }

    // 重写 onKeyDown  当点击物理键盘回退时 ，判断web是否可以回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb handles the key, for example Back while the page has history, the event is
        // consumed; otherwise the activity's default handling, such as finishing on Back, runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {

            return true;//消耗本次事件
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // AgentWeb's web lifecycle is ended before the activity's own onDestroy runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * The URL comes from the build configuration and is passed to the loader trimmed.
     */
    private String getUrl() {

        return BuildConfig.url.trim();
    }
}

/*
 * Shows one of three fixed web pages, chosen by the WebPage enum passed as an intent extra, in a
 * WebView with the page title on the toolbar. onCreate calls getData, setContent, setToolbar and
 * initialize in that order because the enum must be read and the title and URL set before the
 * toolbar and WebView use them. When offline, a snackbar RETRY action re-runs the connectivity
 * check. Links followed inside the page load in the same WebView.
 */
package com.belvolio.me.activities.basic_screens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

public class WebActivity extends BaseActivity {

    /**
     * Extra key shared by start and getData; both must use the same key for the page choice to
     * arrive.
     */
    private static final String EXTRA_WEB_PAGE = "webPage";
    private static final String ACTION_RETRY = "RETRY";

    public enum WebPage {
        FAQ, PRIVACY_POLICY, USER_GUIDE
    }

    private WebPage webPage;
    private String url, title;
    private WebView webView;

    /**
     * start is how the extra gets supplied; launching without it leaves webPage null, and the
     * switch in setContent then throws a NullPointerException.
     */
    public static void start(Activity activity, WebPage webPage){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_WEB_PAGE, webPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        getData();
        setContent();
        setToolbar();
        initialize();
    }

    void getData() {
        Bundle b = getIntent().getExtras();
        if (b!=null) {
            webPage = (WebPage)b.getSerializable(EXTRA_WEB_PAGE);
        }
    }

    void setContent() {
        // Each of the three enum constants sets both a title and a URL from string resources.
        switch (webPage) {
            case FAQ:
                title = getString(R.string.faq_title);
                url = getString(R.string.url_faq);
                break;
            case PRIVACY_POLICY:
                title = getString(R.string.privacy_policy_title);
                url = getString(R.string.url_privacy_policy);
                break;
            case USER_GUIDE:
                title = getString(R.string.user_guide_title);
                url = getString(R.string.url_user_guide);
                break;
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(title, this, findViewById(R.id.toolbar),true);
    }

    void initialize() {
        webView = findViewById(R.id.webView);
        // JavaScript is turned on before the first load so it applies to the page.
        webView.getSettings().setJavaScriptEnabled(true);
        checkInternet();
    }

    void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) loadWebPage();
        else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction(ACTION_RETRY, view -> checkInternet());

            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    void loadWebPage() {
        webView.loadUrl(url);
        // Loading the URL in the same view and returning true keeps link clicks inside this
        // WebView instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button behaves like the system Back button.
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Runs the browser screen: onCreate finds the views, sets up the NewWebView with its clients and
 * listeners, applies the user agent from preferences and opens the intent's "url" extra or a
 * bundled page. Menu items are numbered and dispatched to dialogs, toggles and other screens,
 * whose listener classes call back into the package-private fields and helpers here. selectfile
 * and onActivityResult form one request and its reply, and the three text-styling methods all end
 * in wrap.
 */
package com.TELVIRIA;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.TELVIRIA.history.history;
import com.TELVIRIA.service.servicewindow;
import com.TELVIRIA.utils.fileabout;
import com.TELVIRIA.utils.zdyalert;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends Activity {
    static final int FILE_CHOOSER = 1;
    /**
     * Static so listener and task classes reach the page through the class; onCreate assigns it,
     * and a later MainActivity replaces it.
     */
    public static NewWebView wv;
    public static String picUrl;
    public static String titleurl;
    /** The app's folder: downloads, exports and the history and bookmark lists. */
    public static String rootpathdown;
    /**
     * Folder of user scripts under the app folder; renshe_js reads rootpathjs + jspath, e.g. <app
     * folder>/js/main.js.
     */
    String rootpathjs;
    String jspath = "main.js";
    String jsurl;
    String version = "";
    EditText searched;
    LinearLayout searchly;
    TextView searchtv;
    /**
     * Replaced each time the colored-text dialog opens, so the styling listeners read the newest
     * dialog's editor; null until the dialog first opens.
     */
    EditText ed1;
    SwipeRefreshLayout swipeView;
    ProgressBar progressbar;
    FrameLayout video;
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Pending file-upload callbacks; onActivityResult answers at most one of them, preferring
     * uploadFileAboveL, and clears it.
     */
    ValueCallback<Uri> uploadFile;
    ValueCallback<Uri[]> uploadFileAboveL;
    boolean if_load;
    int webold, webnow;
    /** 1 once renshe_js has handled the current page; onPageStarted resets it. */
    int pageHandled;
    /** 1 while a local file that the user allowed is open. */
    int localFileAllowed;
    boolean urltiaozhuan = true;
    /** While this file exists, links open in a new window. */
    File file;
    /**
     * Raw text of the last decoded QR code, written by DownloadImageTask and read later by the
     * copy button.
     */
    String scanText = "";
    /**
     * Page address for SavePageRunnable, set on the UI thread just before that thread starts.
     */
    String str = "";
    /**
     * How renshe_js reports an injection; the three test-mode listeners set these so at most one
     * is true.
     */
    boolean testtoast, testalert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        rootpathdown = getExternalFilesDir(null) + "/";
        rootpathjs = rootpathdown + "js/";
        jsurl = getString(R.string.jsurl);
        // Marker file in internal storage: its existence is the new-window setting, so the choice
        // survives restarts.
        file = new File(getFilesDir(), "newwindow");
        wv = (NewWebView) findViewById(R.id.wv);
        searchly = (LinearLayout) findViewById(R.id.searchly);
        searched = (EditText) findViewById(R.id.searched);
        searchtv = (TextView) findViewById(R.id.searchtv);
        swipeView = (SwipeRefreshLayout) findViewById(R.id.swipeView);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        video = (FrameLayout) findViewById(R.id.video);

        WebSettings settings = wv.getSettings();
        // Scripts must run for renshe_js and the playback-speed dialog, which both use
        // evaluateJavascript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        wv.setWebViewClient(new MainWebViewClient(this));
        wv.setWebChromeClient(new MainChromeClient(this));
        wv.setDownloadListener(new DownloadHandler(this));
        wv.setOnLongClickListener(new PageLongClickListener(this));
        wv.setFindListener(new FindResultListener(this));
        wv.setOnScrollChangeListener(new PageScrollListener(this));
        swipeView.setOnRefreshListener(new RefreshListener(this));
        searched.addTextChangedListener(new SearchTextWatcher(this));
        findViewById(R.id.find_prev).setOnClickListener(new FindPrevClickListener(this));
        findViewById(R.id.find_next).setOnClickListener(new FindNextClickListener(this));
        findViewById(R.id.find_close).setOnClickListener(new ClearSearchClickListener(this));

        zdyalert alert = new zdyalert(this);
        // A user agent saved under "ua" wins; with none saved, the WebView's current one is kept.
        settings.setUserAgentString((String) alert.getPreferences("ua", settings.getUserAgentString()));
        new Thread(new VersionCheckTask(this)).start();

        String url = getIntent().getStringExtra("url");
        // Another component may start this screen with a "url" extra; without one, the bundled
        // asset page opens.
        wv.loadUrl(url != null ? url : "file:///android_asset/index.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = {"网页信息", "页内查找", "新窗口打开链接", "视频倍速", "脚本测试模式", "保存网页为文本",
                "关于", "彩色字", "Cookie", "悬浮时钟", "历史与书签"};
        // Each title's item id is its array index, 0 to 10, matching the cases below, so inserting
        // a title mid-array renumbers every later item.
        for (int id = 0; id < titles.length; id++) {
            menu.add(0, id, id, titles[id]);
        }
        menu.add(0, 25, 25, "自定义UA");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                zdyalert.instance.itemid0();
                break;
            case 1:
                searchly.setVisibility(View.VISIBLE);
                break;
            case 2:
                try {
                    // Toggles the marker: delete returns true only if the file existed, otherwise
                    // the file is created; e.g. absent, then created, then the new-window message.
                    if (!file.delete()) file.createNewFile();
                    toast(file.exists() ? "链接将在新窗口打开" : "链接将在本窗口打开");
                } catch (IOException e) {
                    alert(e + "");
                }
                break;
            case 3:
                EditText speed = new EditText(this);
                // Digits and a decimal point only, so no minus sign can be typed;
                // SpeedClickListener still checks the 0 to 15 range.
                speed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                new AlertDialog.Builder(this).setTitle("视频倍速(0-15)：").setView(speed)
                        .setPositiveButton("确定", new SpeedClickListener(this, speed))
                        .setNegativeButton("取消", null).show();
                break;
            case 4:
                new AlertDialog.Builder(this).setTitle("脚本测试模式").setMessage("注入脚本后的提示方式：")
                        .setPositiveButton("toast", new TestToastClickListener(this))
                        .setNegativeButton("alert", new TestAlertClickListener(this))
                        .setNeutralButton("关闭", new TestOffClickListener(this)).show();
                break;
            case 5:
                // WebView methods belong on the UI thread, so the address is read here before the
                // save thread starts.
                str = wv.getUrl();
                new Thread(new SavePageRunnable(this)).start();
                break;
            case 6:
                new AlertDialog.Builder(this).setTitle("关于").setMessage(getString(R.string.app_name))
                        .setPositiveButton("主页", new HomePageClickListener(this))
                        .setNegativeButton("复制QQ号", new CopyNumberClickListener(this)).show();
                break;
            case 7:
                showColorDialog();
                break;
            case 8:
                // Cookies for the current page only, read once when the dialog opens.
                String cookie = CookieManager.getInstance().getCookie(wv.getUrl());
                new AlertDialog.Builder(this).setTitle("Cookie").setMessage(cookie)
                        .setPositiveButton("清空", new ClearCookiesClickListener(this))
                        .setNegativeButton("复制", new CopyCookiesClickListener(this, cookie)).show();
                break;
            case 9:
                Intent clock = new Intent(this, servicewindow.class);
                // stopService returns true only when the clock service was running, so each tap
                // either stops it or starts it.
                if (!stopService(clock)) startService(clock);
                break;
            case 10:
                startActivity(new Intent(this, history.class));
                break;
            case 25:
                // Hands over the platform default user agent, not the one currently set.
                zdyalert.instance.itemid25(wv, WebSettings.getDefaultUserAgent(this));
                break;
        }
        return true;
    }

    private void showColorDialog() {
        ed1 = new EditText(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ed1);
        String[] names = {"彩色", "大小", "清空", "彩色和大小"};
        // Button labels and listeners pair by index; both arrays must keep the same length and
        // order.
        View.OnClickListener[] listeners = {new ColorTextClickListener(this), new SizeTextClickListener(this),
                new ClearTextClickListener(this), new ColorSizeTextClickListener(this)};
        for (int i = 0; i < names.length; i++) {
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(listeners[i]);
            layout.addView(button);
        }
        new AlertDialog.Builder(this).setTitle("彩色字").setView(layout).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FILE_CHOOSER) return;
        // Cancelling, a missing Intent or a non-OK result all become a null Uri, which still goes
        // to the pending callback.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (uploadFileAboveL != null) {
            // The array form gets null rather than an empty array when nothing was picked; each
            // callback is cleared after use so a later result cannot reach it a second time.
            uploadFileAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadFileAboveL = null;
        } else if (uploadFile != null) {
            uploadFile.onReceiveValue(result);
            uploadFile = null;
        }
    }

    void selectfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER);
    }

    /**
     * Enters full-screen video: shows the container, hides the action bar and sets the full-screen
     * flag; videoview2 reverses these.
     */
    void videoview() {
        video.setVisibility(View.VISIBLE);
        getActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    void videoview2() {
        video.removeAllViews();
        video.setVisibility(View.GONE);
        getActionBar().show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Runs once a page: records it in the history list, injects the built-in script and the
     * user's one, and reports the injection as the test mode says.
     */
    void renshe_js(WebView view, String url) {
        // Page guard: a second call before pageHandled returns to 0 does nothing, so history gets
        // one entry per page.
        if (pageHandled != 0) return;
        pageHandled = 1;
        // Mode 1 is the history list; the time is formatted as year-month-day hour:minute:second
        // in the default time zone.
        history.saveEntryToJson(view.getTitle(), url, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 1);
        // The bundled luntan.js is sent before the user's script from rootpathjs; both result
        // callbacks ignore the value.
        view.evaluateJavascript(fileabout.luntanjs(this, "luntan.js"), new LuntanScriptCallback(this));
        view.evaluateJavascript(fileabout.readSDFile(rootpathjs + jspath), new UserScriptCallback(this));
        if (testtoast) toast("脚本已注入：" + url);
        if (testalert) alert("脚本已注入：" + url);
    }

    void colorText(String text, String[] tags) {
        wrap(text, tags, "[/color]");
    }

    void sizeText(String text, String[] tags) {
        wrap(text, tags, "[/size]");
    }

    /**
     * Closing tags run in reverse of the combined opening tag, size closing before color, so the
     * tags nest.
     */
    void colorSizeText(String text, String[] tags) {
        wrap(text, tags, "[/size][/color]");
    }

    /** Puts each character between the next tag, cycling, and end; copies the result. */
    private void wrap(String text, String[] tags, String end) {
        StringBuilder result = new StringBuilder();
        // Code points, not chars, so a surrogate pair such as an emoji stays one unit inside a
        // single tag pair.
        int[] chars = text.codePoints().toArray();
        for (int i = 0; i < chars.length; i++) {
            // i % tags.length cycles the tags, so tags must be non-empty; e.g. "abc" with the
            // eight size tags gives [size=1]a[/size][size=2]b[/size][size=3]c[/size]. Empty text
            // copies an empty string.
            result.append(tags[i % tags.length]).appendCodePoint(chars[i]).append(end);
        }
        copy(result.toString());
        toast("已复制到剪贴板");
    }

    public void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(text);
    }

    public void toast(final String message) {
        // Posts to the UI thread so background work such as SavePageRunnable can call it; alert
        // does the same.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void alert(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(MainActivity.this).setMessage(message).setPositiveButton("确定", null).show();
            }
        });
    }

    /** The image at url, or null when it can't be fetched. */
    Bitmap getBitmap(String url) {
        // Blocks on the network, so it runs off the UI thread, as in
        // DownloadImageTask.doInBackground; the stream closes on every path, and decodeStream also
        // returns null for data it can't decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Runs a script of user steps against the app under Robolectric as a single JUnit test. run()
 * reads the lines, substitutes ${tool} and ${media}, splits each line on whitespace and hands it
 * to step(), which dispatches on the first word. Steps share state across lines: the current
 * activity, the widget ids placed so far, the static servers, the hidden flag, the last tool id,
 * pending bridge replies and the count of broadcasts already shown. Most steps end with idle() or
 * settle() and then print(), which shows finished bridge replies and widgets before the screen.
 * Lookups use the Compose node tree when the activity has a composition, and the View hierarchy
 * otherwise.
 */
package com.sollatra.nidots;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import compose.Composition;
import y0.G_2;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The host's part of the app's start, under Robolectric: reads a script (-Dscript=FILE, or
 * -Dsteps="step; step"), starts an activity or sends a broadcast, prints the screen and follows
 * the user's steps. Steps, one a line:
 *   activity CLASS [action=A] [KEY=VALUE ...]    start an activity (CLASS relative to the package)
 *   broadcast CLASS [action=A] [KEY=VALUE ...]   deliver a broadcast to a receiver
 *   widget CLASS                                 place a home-screen widget of that provider (its
 *                                                configure activity, if any, opens as a launcher's would)
 *   list ID                                      the rows that PluginWidgetService gives widget ID
 *   print | wait [MS] | back                     (wait MS also lets MS of main-looper time pass)
 *   tap TEXT                                     click the view or Compose node that shows TEXT
 *   tap #N                                       click the Nth Compose node with a click handler, as
 *                                                print numbers them (an icon button shows no text)
 *   swipe left|right                             drag a finger across the screen over the first
 *                                                Compose node that takes pointer input (a pager)
 *   type FIELD VALUE                             type VALUE into the field that shows FIELD (its
 *                                                label, value, or the placeholder beside it); a
 *                                                FIELD of several words in double quotes:
 *                                                type "АДРЕС API" http://...
 *   result CODE [DATA-URI]                       answer the last activity started for a result
 *   permission yes|no                            answer the last permission request
 *   files DIR                                    copy DIR's tree into the app's files dir (data an
 *                                                earlier run left, e.g. an installed plugin)
 *   page [PATH]                                  the WebView engine's part for the plugin page on
 *                                                screen: fetch its URL (or PATH on its host) through
 *                                                its WebViewClient; without PATH, report it loaded
 *   bridge METHOD [JSON]                         call the page's JavaScript bridge as its script
 *                                                would (on another thread) and print the reply
 *   hidden page|bridge ...                       the same for the page an assistant tool call runs
 *                                                in (off screen); ${tool} in later steps is the id
 *                                                of the last tool call a page was asked to run
 *   ai [KEY]                                     start the AI service's stand-in (hosts.AiHost) and
 *                                                point the app's "url" setting at it (and set the key)
 *   catalog DIR                                  start the plugin catalog's stand-in (hosts.PluginCatalogHost)
 *                                                with each plugin folder of DIR (its whole tree) and
 *                                                point the app's setting nidots.catalog at it
 *   media [DIR]                                  start the video jobs' servers (hosts.MediaHost: media,
 *                                                the yt-dlp release feed, the runtime packages, which
 *                                                join the catalog's index) and the Downloads provider
 *                                                (hosts.MediaStoreProvider); ${media} in later steps
 *                                                is the media server's address; DIR's files are
 *                                                served there too, as /NAME and (slowly) /slow/NAME
 *   whisper                                      start the Whisper model host's stand-in
 *                                                (hosts.WhisperModelHost) and point the app's
 *                                                "model_url" setting (preferences "speech") at it
 *   recognizer                                   the phone gets a speech recognition service
 *   speech TEXT                                  the recognition service hears TEXT (the app's last
 *                                                SpeechRecognizer gets it as partial and final result)
 *   say TEXT                                     the microphone hears TEXT (spoken in the tones of the
 *                                                Whisper stand-in's model the app downloaded)
 * After wait, speech and say the runner lets real time pass until the screen settles (the app's
 * recording, transcription, download and network threads).
 * A Compose screen prints as its node tree (compose.Composition); a tap goes to the nearest node
 * with a click handler whose subtree shows TEXT; a field is found by its label or value; back
 * dismisses an open dialog first. Placed widgets print after the screen; a tap that no screen
 * shows goes to them, and the broadcasts a widget sends reach the app's receivers.
 * Extras are strings, or ints and booleans where the value reads as one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    /**
     * Prefixes class names written with a leading "." and names PluginWidgetService for the list
     * step.
     */
    private static final String PACKAGE = "com.sollatra.nidots";
    /**
     * Replaced by the activity and widget steps; the earlier one is not torn down, and every later
     * lookup, result and print targets the newest.
     */
    private Activity activity;
    /**
     * These servers are static, so the ai, media and whisper steps create each one once and reuse
     * it; the catalog step replaces its server each time.
     */
    private static hosts.AiHost aiHost;
    private static hosts.MediaHost mediaHost;
    private static hosts.PluginCatalogHost catalogHost;
    private static hosts.WhisperModelHost whisperHost;
    /**
     * Ids of placed widgets in placement order (100, 101, ...), which print, tap and printWidgets
     * all walk.
     */
    private final List<Integer> widgets = new ArrayList<>();
    /**
     * How many application broadcasts have already been accounted for; printSent shows only those
     * sent after this count.
     */
    private int sentBroadcasts;

    @Test
    public void run() throws Exception {
        // Installed before any step, so an activity started by the script already uses it, and
        // later say steps feed it.
        Microphone.install();
        String file = System.getProperty("script");
        // A script file takes precedence over -Dsteps. With neither set, the single empty string
        // is skipped. Example: -Dsteps="activity .MainActivity; print" gives two steps.
        List<String> steps = file != null
                ? Files.readAllLines(Paths.get(file))
                : Arrays.asList(System.getProperty("steps", "").split(";"));
        for (String raw : steps) {
            String line = raw.trim();
            // Blank lines and "#" comments are skipped; every other line is echoed before it runs.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // ${tool} is replaced only after printScript has seen a tool call; before that, the
            // text stays literal.
            if (toolId != null) line = line.replace("${tool}", toolId);
            // After substitution the line is split on whitespace, so multi-word text reaches the
            // steps as several words, which they rejoin with join().
            step((mediaHost != null ? line.replace("${media}", mediaHost.url("")) : line).split("\\s+"));
        }
    }

    private void step(String[] w) throws Exception {
        switch (w[0]) {
            case "activity": {
                Intent intent = intent(w);
                // The activity is started with the whole intent, so the action and extras from the
                // step reach its onCreate.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                idle();
                print();
                break;
            }
            case "broadcast": {
                deliver(intent(w));
                // A receiver may start an activity; it is reported but not built, so the current
                // activity stays as it was.
                Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null) System.out.println("started: " + started);
                printWidgets();
                break;
            }
            case "widget": {
                Context context = RuntimeEnvironment.getApplication();
                // The parsed intent serves only to resolve the provider's component name.
                ComponentName provider = intent(w).getComponent();
                AppWidgetProviderInfo info = providerInfo(context, provider);
                ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(context));
                host.addInstalledProvider(info);
                // The first widget gets 100, the next 101, and so on.
                int id = 100 + widgets.size();
                host.bindAppWidgetId(id, provider);
                widgets.add(id);
                // The update broadcast goes straight to the provider for this one id, as a host
                // does right after binding.
                deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
                // When the provider XML names a configure activity, it becomes the current
                // activity, started with the CONFIGURE action and the new id.
                if (info.configure != null) {
                    activity = Robolectric.buildActivity(Class.forName(info.configure.getClassName()).asSubclass(Activity.class),
                            new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
                    idle();
                }
                print();
                break;
            }
            case "list": {
                Context context = RuntimeEnvironment.getApplication();
                // Built through Robolectric's service lifecycle; the factory learns which widget
                // it serves from the id in the intent.
                RemoteViewsService service = Robolectric.setupService(
                        Class.forName(PACKAGE + ".PluginWidgetService").asSubclass(RemoteViewsService.class));
                RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, Integer.parseInt(w[1])));
                // onCreate and then onDataSetChanged run before getCount, the order a widget host
                // uses; each row is inflated with apply() and printed.
                factory.onCreate();
                factory.onDataSetChanged();
                for (int i = 0; i < factory.getCount(); i++) {
                    System.out.println("  row " + i + ":");
                    print(factory.getViewAt(i).apply(context, null), "    ");
                }
                break;
            }
            case "print": print(); break;
            case "wait": {
                // With MS given, the main looper's clock moves forward MS first; settle() then
                // waits in real time for background threads.
                if (w.length > 1) ShadowLooper.idleMainLooper(Long.parseLong(w[1]), TimeUnit.MILLISECONDS);
                settle();
                print();
                break;
            }
            case "back": {
                // An open dialog is the first node with a dismiss handler; dismissing it takes the
                // place of the back press.
                G_2 dialog = composition() != null ? findNode(composition().getRoot(), n -> n.onDismiss != null) : null;
                if (dialog != null) dialog.onDismiss.a();
                else activity.onBackPressed();
                idle();
                print();
                break;
            }
            case "tap": {
                if (composition() != null) {
                    // Words are rejoined with single spaces, so a multi-word label matches as long
                    // as it uses single spaces.
                    String text = join(w, 1, w.length);
                    // "#N" selects by print's numbering; otherwise the innermost clickable node
                    // whose subtree shows the whole text is chosen.
                    G_2 node = text.matches("#\\d+") ? tappable(composition().getRoot(), Integer.parseInt(text.substring(1)))
                            : findNode(composition().getRoot(), n -> n.onClick != null && n.texts().contains(text));
                    // a switch or checkbox is found by the texts beside it
                    G_2 toggle = node != null ? null : findNode(composition().getRoot(),
                            n -> n.onCheckedChange != null && n.parent != null && n.parent.texts().contains(text));
                    // Three outcomes: a clickable node is clicked; a toggle next to the text flips
                    // its checked state (a null state counts as off, so it becomes on); with
                    // neither and no placed widgets, the step fails.
                    if (node != null) node.onClick.a();
                    else if (toggle != null) toggle.onCheckedChange.l(!Boolean.TRUE.equals(toggle.checked));
                    else if (widgets.isEmpty()) throw new IllegalStateException("nothing shows " + text);
                    // Only a Compose hit ends the step here; otherwise the search falls through to
                    // Views and widgets, so a widget can be tapped while a Compose screen is open.
                    if (node != null || toggle != null) {
                        idle();
                        print();
                        break;
                    }
                }
                // The activity's Views are searched first, then each placed widget in order, until
                // one shows the text.
                View view = activity != null ? find(activity.getWindow().getDecorView(), join(w, 1, w.length), false) : null;
                for (int id : widgets) {
                    if (view == null) view = find(Shadows.shadowOf(AppWidgetManager.getInstance(
                            RuntimeEnvironment.getApplication())).getViewFor(id), join(w, 1, w.length), false);
                }
                if (view == null) throw new IllegalStateException("nothing shows " + join(w, 1, w.length));
                // the click goes to the nearest view that takes clicks (e.g. a widget's root)
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
                // If no ancestor has a listener, the click goes to the topmost view reached.
                view.performClick();
                idle();
                // Reports the broadcasts and activity starts the click produced, such as a
                // widget's pending intent.
                printSent();
                print();
                break;
            }
            case "swipe": {
                // A node counts as swipeable when PointerSession.handler finds a pointer handler
                // on it; the first such node in post-order is used.
                G_2 node = composition() != null ? findNode(composition().getRoot(), n -> s0.PointerSession.handler(n) != null) : null;
                if (node == null) throw new IllegalStateException("nothing takes a swipe");
                s0.PointerSession session = new s0.PointerSession(activity);
                float width = activity.getResources().getDisplayMetrics().widthPixels;
                // The drag covers 60% of the screen width, negative for left: on a 1080 px screen,
                // "swipe left" moves -648 px.
                session.swipe(s0.PointerSession.handler(node), w[1].equals("left") ? -0.6f * width : 0.6f * width);
                // The looper runs once while the session is open and again after close(), so the
                // drag and then the release are both processed.
                idle();
                session.close();
                idle();
                print();
                break;
            }
            case "type": {
                // the field's name is one word, or words in double quotes
                java.util.regex.Matcher words = java.util.regex.Pattern.compile("\"([^\"]*)\"\\s*(.*)|(\\S+)\\s*(.*)")
                        .matcher(join(w, 1, w.length));
                // matches() must run before group() can be read. Examples: "\"АДРЕС API\" x" gives
                // name АДРЕС API and value x through groups 1 and 2; "ККАЛ 320" gives name ККАЛ
                // and value 320 through groups 3 and 4.
                words.matches();
                String name = words.group(1) != null ? words.group(1) : words.group(3);
                String value = words.group(1) != null ? words.group(2) : words.group(4);
                if (composition() != null) {
                    // A field matches by its label text or by its current value; String.valueOf
                    // turns a null value into "null", so that case never matches a real name.
                    G_2 field = findNode(composition().getRoot(), n -> n.onValueChange != null
                            && (name.equals(n.text) || name.equals(String.valueOf(n.value))));
                    // an empty field is found by the placeholder shown beside it
                    if (field == null) field = findNode(composition().getRoot(), n -> n.onValueChange != null
                            && n.parent != null && n.parent.texts().contains(name));
                    // The value replaces the field's whole text in a single handler call.
                    if (field == null) throw new IllegalStateException("no field " + name);
                    field.onValueChange.l(value);
                    idle();
                    print();
                    break;
                }
                // With field set to true, a View field may also be found by its hint, but it has
                // to be an EditText to take the text.
                View view = find(activity.getWindow().getDecorView(), name, true);
                if (!(view instanceof EditText)) throw new IllegalStateException("no field " + name);
                ((EditText) view).setText(value);
                idle();
                print();
                break;
            }
            case "result": {
                // Takes the oldest pending for-result start off the queue. "result -1 URI" answers
                // it with RESULT_OK and that URI as its data; without a URI, data is null.
                Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                Intent data = w.length > 2 ? new Intent().setData(Uri.parse(w[2])) : null;
                Shadows.shadowOf(activity).receiveResult(started, Integer.parseInt(w[1]), data);
                idle();
                print();
                break;
            }
            case "permission": {
                // Only the most recent request is answered, and every permission in it gets the
                // same answer.
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
                if (request == null) throw new IllegalStateException("no permission was asked for");
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, w[1].equals("yes") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // a granted permission stays granted, as the system keeps it
                if (w[1].equals("yes")) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // the request's intent is answered here, not by a later result step
                ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).peekNextStartedActivityForResult();
                // When the shadow has also queued the request as a for-result start, that entry is
                // consumed, so a later result step answers the next real request.
                if (asked != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
                    Shadows.shadowOf(activity).getNextStartedActivityForResult();
                }
                // through the activity's own dispatch of the answer, which closes the open request
                Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                        Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                                request.requestedPermissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                idle();
                print();
                break;
            }
            case "hidden": {
                // The flag applies to the nested step alone and is cleared in finally, even if the
                // step throws. Example: "hidden bridge NAME {}" runs step(["bridge", "NAME",
                // "{}"]).
                hidden = true;
                try {
                    step(Arrays.copyOfRange(w, 1, w.length));
                } finally {
                    hidden = false;
                }
                break;
            }
            case "files": {
                // Files.walk visits a directory before its contents, so each target directory
                // exists before its files are copied into it. Existing files are overwritten, and
                // each target is resolved from the relative path string, so DIR/a/b.json lands at
                // filesDir/a/b.json.
                java.nio.file.Path from = Paths.get(w[1]);
                java.nio.file.Path to = RuntimeEnvironment.getApplication().getFilesDir().toPath();
                try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(from)) {
                    for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                        java.nio.file.Path target = to.resolve(from.relativize(path).toString());
                        if (Files.isDirectory(path)) Files.createDirectories(target);
                        else Files.copy(path, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                System.out.println("files: " + from + " -> " + to);
                break;
            }
            case "page": {
                WebView view = webView();
                // The WebView must already have loaded a URL; with PATH given, only the path is
                // swapped, keeping the loaded URL's scheme and host.
                String loaded = Shadows.shadowOf(view).getLastLoadedUrl();
                if (loaded == null) throw new IllegalStateException("the WebView has loaded nothing");
                Uri url = w.length > 1 ? Uri.parse(loaded).buildUpon().path(w[1]).build() : Uri.parse(loaded);
                WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
                // The app's client decides the response; null means it does not serve the URL
                // itself, which is reported as going to the network.
                WebResourceResponse response = client.shouldInterceptRequest(view, request(url));
                System.out.println(response == null ? url + ": to the network" : url + ": " + response.getStatusCode()
                        + " " + response.getMimeType() + ", " + response.getData().readAllBytes().length + " bytes");
                // Only the bare "page" form reports the page as loaded, with the URL that was last
                // loaded.
                if (w.length == 1) client.onPageFinished(view, loaded);
                idle();
                // Printing the script also records the id of any tool call it starts.
                printScript(view);
                print();
                break;
            }
            case "bridge": {
                WebView view = webView();
                // The bridge object is the app's own class, so its call(String, String) method is
                // found by reflection.
                Object bridge = Shadows.shadowOf(view).getJavascriptInterface("__nicBridge");
                if (bridge == null) throw new IllegalStateException("the page has no bridge");
                // JSON is the rest of the words rejoined with single spaces; without it, the call
                // gets null.
                String json = w.length > 2 ? join(w, 2, w.length) : null;
                java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
                // The page's calls arrive on the WebView's own bridge thread, not the main one.
                java.util.concurrent.FutureTask<Object> reply = new java.util.concurrent.FutureTask<>(() -> call.invoke(bridge, w[1], json));
                new Thread(reply, "JavaBridge").start();
                // The main looper keeps running while the call waits (up to 10 s of real time),
                // because the bridge may post to the main thread and wait for it.
                long end = System.currentTimeMillis() + 10000;
                while (!reply.isDone() && System.currentTimeMillis() < end) {
                    idle();
                    Thread.sleep(5);
                }
                // get() on a failed call throws, which ends the step and the run.
                if (reply.isDone()) System.out.println("reply: " + reply.get());
                else {
                    // Printed when it comes (a call that waits for the user or another page).
                    System.out.println("reply: (none yet)");
                    // Kept in call order; printReplies shows it at the first print after it
                    // completes.
                    waiting.put(reply, w[1]);
                }
                idle();
                printScript(view);
                print();
                break;
            }
            case "catalog": {
                // The catalog serves each plugin folder of DIR as its .nicplugin file.
                java.io.File folder = Files.createTempDirectory("catalog").toFile();
                // Each subfolder of DIR becomes NAME.nicplugin in a fresh temporary folder,
                // holding every regular file under it.
                for (java.io.File plugin : new java.io.File(w[1]).listFiles(java.io.File::isDirectory)) {
                    try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(
                            new java.io.FileOutputStream(new java.io.File(folder, plugin.getName() + ".nicplugin")))) {
                        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(plugin.toPath())) {
                            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                                // Entry names are relative to the plugin folder and always use
                                // "/", whatever the host's separator.
                                zip.putNextEntry(new java.util.zip.ZipEntry(plugin.toPath().relativize(file).toString().replace('\\', '/')));
                                zip.write(Files.readAllBytes(file));
                            }
                        }
                    }
                }
                // A second catalog step stops the old server and serves only the new set.
                if (catalogHost != null) catalogHost.stop();
                catalogHost = new hosts.PluginCatalogHost(folder);
                System.setProperty("nidots.catalog", catalogHost.indexUrl());
                System.out.println("catalog: " + catalogHost.indexUrl());
                break;
            }
            case "media": {
                // The media server persists across steps; DIR, when given, replaces the folder it
                // serves files from.
                if (mediaHost == null) mediaHost = new hosts.MediaHost();
                if (w.length > 1) mediaHost.folder = new java.io.File(w[1]);
                // Without a catalog yet, an empty one is started, so the runtime packages still
                // have an index to join through its "runtime" entry.
                if (catalogHost == null) catalogHost = new hosts.PluginCatalogHost(Files.createTempDirectory("catalog").toFile());
                catalogHost.extra.put("runtime", mediaHost.runtime());
                System.setProperty("nidots.catalog", catalogHost.indexUrl());
                // The release feed is served from the same media server under /releases/latest.
                System.setProperty("youtubedl.updateUrl", mediaHost.url("/releases/latest"));
                // Registers the Downloads provider under the authority "media".
                Robolectric.setupContentProvider(hosts.MediaStoreProvider.class, "media");
                System.out.println("media: " + mediaHost.url("") + ", catalog: " + catalogHost.indexUrl());
                break;
            }
            case "ai": {
                // One AI server is reused; commit() writes synchronously, so the app sees the url
                // on its next read.
                if (aiHost == null) aiHost = new hosts.AiHost();
                android.content.SharedPreferences.Editor ai = RuntimeEnvironment.getApplication()
                        .getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", aiHost.url());
                // The key is written only when given; otherwise an earlier key stays.
                if (w.length > 1) ai.putString("key", w[1]);
                ai.commit();
                System.out.println("ai: " + aiHost.url());
                break;
            }
            case "whisper": {
                if (whisperHost == null) whisperHost = new hosts.WhisperModelHost();
                RuntimeEnvironment.getApplication().getSharedPreferences("speech", Context.MODE_PRIVATE).edit()
                        .putString("model_url", whisperHost.url()).commit();
                System.out.println("whisper: " + whisperHost.url());
                break;
            }
            case "recognizer": {
                // The recognition service is installed as a package, a service and an intent
                // filter for RecognitionService, so a lookup of recognition services finds it.
                ComponentName service = new ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.voicesearch.serviceapi.GoogleRecognitionService");
                org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(
                        RuntimeEnvironment.getApplication().getPackageManager());
                android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
                app.packageName = service.getPackageName();
                app.applicationInfo = new android.content.pm.ApplicationInfo();
                app.applicationInfo.packageName = app.packageName;
                app.applicationInfo.nonLocalizedLabel = "Google";
                packages.installPackage(app);
                packages.addServiceIfNotPresent(service);
                packages.addIntentFilterForService(service, new android.content.IntentFilter(
                        android.speech.RecognitionService.SERVICE_INTERFACE));
                System.out.println("recognizer: " + service.flattenToShortString());
                break;
            }
            case "speech": {
                // Results go to the recognizer the app created last, in a real session's order:
                // ready, partial results, end of speech, final results. The whole TEXT arrives as
                // a single candidate.
                android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                if (recognizer == null) throw new IllegalStateException("no speech recognizer listens");
                org.robolectric.shadows.ShadowSpeechRecognizer shadow = Shadows.shadowOf(recognizer);
                android.os.Bundle results = new android.os.Bundle();
                results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION,
                        new ArrayList<>(Arrays.asList(join(w, 1, w.length))));
                shadow.triggerOnReadyForSpeech(new android.os.Bundle());
                shadow.triggerOnPartialResults(results);
                shadow.triggerOnEndOfSpeech();
                shadow.triggerOnResults(results);
                settle();
                print();
                break;
            }
            case "say": {
                // The app hears the words through the microphone installed in run(); settle() then
                // gives its recording and transcription threads time.
                Microphone.say(RuntimeEnvironment.getApplication(), join(w, 1, w.length));
                settle();
                print();
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + w[0]);
        }
    }

    /**
     * True only while the nested step of a hidden line runs.
     */
    private boolean hidden;
    /**
     * The id from the last NIC.__runTool call printScript saw; null until then, and kept when a
     * later script starts no tool call.
     */
    private String toolId;

    /**
     * The plugin page on screen (the first WebView in the activity's views), or after "hidden"
     * the page of the last assistant tool call (app.ui.RequestTracker keeps it).
     */
    private WebView webView() throws Exception {
        WebView view = null;
        // Reads RequestTracker.pendingTimeouts and each value's public view field by reflection;
        // the view of the last value iterated is kept.
        if (hidden) {
            for (Object binding : ((java.util.Map<?, ?>) Class.forName("app.ui.RequestTracker")
                    .getField("pendingTimeouts").get(null)).values()) {
                view = (WebView) binding.getClass().getField("view").get(binding);
            }
        } else if (activity != null) {
            // The first WebView in depth-first order of the activity's views.
            view = findWebView(activity.getWindow().getDecorView());
        }
        if (view == null) throw new IllegalStateException(hidden ? "no tool call page" : "no plugin page on screen");
        return view;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lets printScript skip a script already shown.
     */
    private String lastScript;

    /** What the app last ran in the page, when it is new. */
    private void printScript(WebView view) {
        // A script is printed only when it differs from the last one seen, so repeated print calls
        // stay quiet.
        String script = Shadows.shadowOf(view).getLastEvaluatedJavascript();
        if (script != null && !script.equals(lastScript)) System.out.println("page ran: " + script);
        lastScript = script;
        // The script must end with NIC.__runTool(...) whose last argument is a quoted string. For
        // a script ending in NIC.__runTool(x, "t1"), toolId becomes t1.
        java.util.regex.Matcher run = java.util.regex.Pattern.compile("NIC\\.__runTool\\(.*, \"([^\"]*)\"\\)$")
                .matcher(script != null ? script : "");
        if (run.find()) toolId = run.group(1);
    }

    private static WebResourceRequest request(Uri url) {
        // A plain main-frame GET with no headers, no gesture and no redirect: the least a
        // WebViewClient needs to decide on a URL.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    private static Intent intent(String[] w) {
        // ".QuickAddActivity" becomes com.sollatra.nidots.QuickAddActivity; a name without the
        // leading dot is used as it is.
        Intent intent = new Intent().setClassName(PACKAGE,
                w[1].startsWith(".") ? PACKAGE + w[1] : w[1]);
        for (int i = 2; i < w.length; i++) {
            // Split at the first "=", so a value may itself contain "=". Examples: n=5 gives the
            // int 5, on=true the boolean true, name=Омлет a string, and action=A sets the action
            // instead of adding an extra.
            String key = w[i].substring(0, w[i].indexOf('='));
            String value = w[i].substring(w[i].indexOf('=') + 1);
            if (key.equals("action")) intent.setAction(value);
            else if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    private static void idle() {
        // Runs only what is due now on the main looper, without advancing its clock.
        ShadowLooper.idleMainLooper();
    }

    /** Real time passes, with the main looper run, until the screen has not changed for 0.5 s (10 s at most). */
    private void settle() throws InterruptedException {
        // Polls every 50 ms. A changed dump restarts the clock, and the wait ends once the same
        // dump has held for more than 500 ms, or at 10 s. A View screen dumps as "", so it settles
        // after about half a second.
        String last = null;
        long stableSince = 0;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            String now = composition() != null ? composition().dump() : "";
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 500) {
                break;
            }
        }
    }

    /** The system's part of a broadcast to one of the app's receivers. */
    private void deliver(Intent intent) throws Exception {
        ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance()).onReceive(RuntimeEnvironment.getApplication(), intent);
        // A new receiver instance is built and called directly on this thread, as the system does
        // for each broadcast.
        idle();
        // Everything sent up to and including this delivery counts as seen, so printSent later
        // shows only newer broadcasts.
        sentBroadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
    }

    /** Prints the broadcasts sent since the last look (e.g. by a tap on a widget); the host delivered them. */
    private void printSent() throws Exception {
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Math.min keeps the sublist valid if the recorded list is ever shorter than the count.
        for (Intent intent : sent.subList(Math.min(sentBroadcasts, sent.size()), sent.size())) {
            System.out.println("broadcast: " + intent + " " + intent.getExtras());
        }
        sentBroadcasts = sent.size();
        // getNextStartedActivity removes the intent from the queue, so each start is printed once.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) System.out.println("started: " + started + " " + started.getExtras());
    }

    /** The provider's appwidget-provider XML, as the launcher reads it (its configure activity). */
    private static AppWidgetProviderInfo providerInfo(Context context, ComponentName provider) throws Exception {
        // The provider's meta-data holds the resource id of its appwidget-provider XML.
        int xml = context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
                .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        XmlResourceParser parser = context.getResources().getXml(xml);
        // Skips to the first start tag, the XML's root element, where the configure attribute
        // sits.
        while (parser.next() != XmlResourceParser.START_TAG) { }
        String configure = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        // The configure class name is resolved within the app's own package.
        if (configure != null) info.configure = new ComponentName(context, configure);
        return info;
    }

    /**
     * Widgets print in placement order; a widget with no view yet prints only its header.
     */
    private void printWidgets() {
        for (int id : widgets) {
            System.out.println("[widget " + id + "]");
            View view = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
            if (view != null) print(view, "  ");
        }
    }

    /**
     * Bridge calls still running, mapped to their method names for printing, in call order.
     */
    private final java.util.Map<java.util.concurrent.Future<Object>, String> waiting = new java.util.LinkedHashMap<>();

    /** The replies of earlier bridge calls that have come since. */
    private void printReplies() {
        // Finished calls are printed and removed; calls still running stay for a later print. A
        // failed call prints its exception instead of a reply.
        for (java.util.Iterator<java.util.Map.Entry<java.util.concurrent.Future<Object>, String>> it = waiting.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<java.util.concurrent.Future<Object>, String> call = it.next();
            if (!call.getKey().isDone()) continue;
            try {
                System.out.println("reply (" + call.getValue() + "): " + call.getKey().get());
            } catch (Exception e) {
                System.out.println("reply (" + call.getValue() + "): " + e);
            }
            it.remove();
        }
    }

    private void print() {
        printReplies();
        printWidgets();
        if (activity == null) return;
        // The header names the current activity and notes when it is finishing.
        System.out.println("[" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "]");
        if (composition() != null) print(composition().getRoot(), "  ");
        else print(activity.getWindow().getDecorView(), "  ");
        // A toast is printed only when it differs from the last one shown, so one toast does not
        // repeat on every print.
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
    }

    private String lastToast;

    private Composition composition() {
        // Steps treat null as "no screen"; with an activity, they check this result to choose
        // between the Compose tree and the View tree.
        return activity != null ? Composition.of(activity) : null;
    }

    private static void print(G_2 node, String indent) {
        // A fresh counter for each print, so the numbering starts at #1 every time.
        print(node, indent, new int[1]);
    }

    /** Prints the tree; nodes with a click handler are numbered in this order (tap #N). */
    private static void print(G_2 node, String indent, int[] taps) {
        // Pre-order with a pre-increment: the first clickable node is #1, the same order
        // collectTappable uses, so "tap #N" picks what was printed as #N. Views embedded in a node
        // print beneath it without taking numbers.
        System.out.println(indent + node.describe() + (node.onClick != null ? " #" + ++taps[0] : ""));
        if (node.view != null) print(node.view, indent + "  ");
        for (G_2 child : node.children) print(child, indent + "  ", taps);
    }

    /** The Nth node with a click handler, in print order. */
    private static G_2 tappable(G_2 node, int n) {
        List<G_2> nodes = new ArrayList<>();
        collectTappable(node, nodes);
        // An N outside 1 to count gives null, so the tap falls through to the text and widget
        // lookups.
        return n >= 1 && n <= nodes.size() ? nodes.get(n - 1) : null;
    }

    private static void collectTappable(G_2 node, List<G_2> nodes) {
        if (node.onClick != null) nodes.add(node);
        for (G_2 child : node.children) collectTappable(child, nodes);
    }

    /** The first node, depth first from the leaves up, that matches. */
    private static G_2 findNode(G_2 node, Predicate<G_2> test) {
        // Children are searched before the node itself, so the innermost match is found first.
        for (G_2 child : node.children) {
            G_2 found = findNode(child, test);
            if (found != null) return found;
        }
        return test.test(node) ? node : null;
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their subtrees. A visible view
        // prints a line only when it has text or a click listener, but its children are always
        // visited.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView && view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : "";
        if (view.getVisibility() != View.VISIBLE) return;
        if (!text.isEmpty() || view.hasOnClickListeners()) {
            System.out.println(indent + view.getClass().getSimpleName() + text + (view.hasOnClickListeners() ? " [tap]" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static View find(View view, String text, boolean field) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // The match is on the whole text; hints count only when looking for a field.
            if (text.contentEquals(tv.getText()) || (field && tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String join(String[] w, int from, int to) {
        // The sublist is copied before joining; from equal to to gives "".
        return String.join(" ", new ArrayList<>(Arrays.asList(w).subList(from, to)));
    }
}

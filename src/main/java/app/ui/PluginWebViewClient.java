/*
 * WebViewClient that ties one WebView to a virtual host equal to the plugin id.
 * shouldInterceptRequest turns every request into a response. A foreign host gets 403 unless the
 * manifest lists network and the scheme is https. On the plugin host, sdk/ paths come from app
 * assets, and other paths come from bundled assets or from the plugin directory, with 404 when
 * nothing opens. shouldOverrideUrlLoading cancels top-level navigation to other hosts. History and
 * page-finish events go to the view's WebViewHolder tag and the optional pageListener.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;

import coresupport.ResultFailure;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Serves a plugin's own host from its assets or plugin directory; other requests are blocked unless the plugin may use HTTPS. */
public final class PluginWebViewClient extends WebViewClient {
    /**
     * Supplies the host name through pluginId(), the manifest with its id and permissions, and the
     * official flag that chooses between bundled assets and the plugin directory.
     */
    public final PluginInfo plugin;
    /**
     * Only its context and pluginDir are read, and only for paths outside sdk/; it is not
     * null-checked here.
     */
    public final PluginStore storage;
    public final Context context;
    /**
     * May be null; onPageFinished invokes it only when it is set.
     */
    public final V1.a_2 pageListener;

    public PluginWebViewClient(PluginInfo plugin, PluginStore storage, Context context, V1.a_2 pageListener) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(context, "context");
        this.plugin = plugin;
        this.storage = storage;
        this.context = context;
        this.pageListener = pageListener;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url = request.getUrl();
        PluginManifest manifest = plugin.manifest;
        // The host must equal plugin.pluginId() exactly; a URL with no host also counts as
        // foreign.
        if (!Intrinsics.areEqual(url.getHost(), plugin.pluginId())) {
            // Plugins with the "network" permission may load HTTPS resources.
            if (manifest.permissions.contains("network") && Intrinsics.areEqual(url.getScheme(), "https")) {
                // Returning null lets WebView perform the network load itself.
                return null;
            }
            byte[] bytes = new byte[0];
            // An empty 403 body ends the request without any network access.
            return new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", MapsKt.emptyMap(), new ByteArrayInputStream(bytes));
        }
        String rawPath = url.getPath();
        // getPath can return null, which is handled as an empty path.
        if (rawPath == null) {
            rawPath = "";
        }
        // Stripping one leading slash turns /sdk/guide.md into sdk/guide.md, the form every branch
        // below matches against.
        String path = StringsKt.removePrefix(rawPath, "/");
        InputStream input = null;
        if (Intrinsics.areEqual(path, "sdk/guide.md")) {
            Object result;
            try {
                result = context.getAssets().open("PLUGINS.md");
            } catch (Throwable throwable) {
                // Any throwable from open becomes a failure value that is dropped to null just
                // below, so a missing asset ends in the 404 response rather than an exception.
                result = PluginSupport.failureOf(throwable);
            }
            if (result instanceof ResultFailure) {
                result = null;
            }
            input = (InputStream) result;
        } else if (StringsKt.startsWith(path, "sdk/", false)) {
            Regex idPattern = PluginManifest.ID_PATTERN;
            // The part after sdk/ goes through PluginSupport.normalizePath; a null result skips
            // the open and leads to 404.
            String rel = PluginSupport.normalizePath(StringsKt.removePrefix(path, "sdk/"));
            if (rel != null) {
                Object result;
                try {
                    result = context.getAssets().open("plugin-sdk/".concat(rel));
                } catch (Throwable throwable) {
                    result = PluginSupport.failureOf(throwable);
                }
                if (result instanceof ResultFailure) {
                    result = null;
                }
                input = (InputStream) result;
            }
        } else {
            Regex idPattern = PluginManifest.ID_PATTERN;
            String rel = PluginSupport.normalizePath(path);
            if (rel != null) {
                if (plugin.official) {
                    Object result;
                    try {
                        // Bundled plugins are read from the app assets under plugins/<id>/, not
                        // from storage.pluginDir.
                        result = ((Context) storage.context).getAssets().open("plugins/" + manifest.id + "/" + rel);
                    } catch (Throwable throwable) {
                        result = PluginSupport.failureOf(throwable);
                    }
                    if (result instanceof ResultFailure) {
                        result = null;
                    }
                    input = (InputStream) result;
                } else {
                    try {
                        // Both paths are canonicalised, resolving .. segments and symlinks before
                        // the prefix check. For example, a rel resolving to
                        // pluginDir/../other/app.js ends up outside pluginDir and is not served.
                        File pluginDir = new File((File) storage.pluginDir, manifest.id).getCanonicalFile();
                        File target = new File(pluginDir, rel).getCanonicalFile();
                        // The check below appends File.separator to the directory path, so a
                        // sibling directory whose name only starts with the plugin id, such as
                        // id-extra, does not pass.
                        String targetPath = target.getPath();
                        Intrinsics.checkNotNullExpressionValue(targetPath, "getPath(...)");
                        // Only regular files inside the plugin's own directory are served.
                        if (StringsKt.startsWith(targetPath, pluginDir.getPath() + File.separator, false) && target.isFile()) {
                            input = new FileInputStream(target);
                        }
                    } catch (IOException e) {
                        // An IOException from canonicalising or opening is rethrown unchecked
                        // through sneakyThrow rather than turned into a 404.
                        throw sneakyThrow(e);
                    }
                }
            }
        }
        // input stays null when no branch opened anything: a rejected path, a missing asset, a
        // target outside the directory or a non-file target.
        if (input == null) {
            byte[] bytes = new byte[0];
            return new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", MapsKt.emptyMap(), new ByteArrayInputStream(bytes));
        } else {
            // The MIME type depends only on the lower-cased text after the last dot of the request
            // path. For example, app/Main.JS gives js and text/javascript, and a name with no dot
            // gives an empty string and text/plain.
            String extension = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            String mime;
            switch (extension) {
                case "htm":
                case "html":
                    mime = "text/html";
                    break;
                case "css":
                    mime = "text/css";
                    break;
                case "mjs":
                case "js":
                    mime = "text/javascript";
                    break;
                case "json":
                    mime = "application/json";
                    break;
                case "svg":
                    mime = "image/svg+xml";
                    break;
                case "png":
                    mime = "image/png";
                    break;
                case "gif":
                    mime = "image/gif";
                    break;
                case "jpg":
                case "jpeg":
                    mime = "image/jpeg";
                    break;
                case "webp":
                    mime = "image/webp";
                    break;
                case "md":
                    mime = "text/markdown";
                    break;
                case "woff":
                    mime = "font/woff";
                    break;
                case "woff2":
                    mime = "font/woff2";
                    break;
                case "ttf":
                    mime = "font/ttf";
                    break;
                default:
                    mime = "text/plain";
            }
            // Every successful response carries Cache-Control: no-cache and declares utf-8,
            // including images and fonts.
            return new WebResourceResponse(mime, "utf-8", 200, "OK", Collections.singletonMap("Cache-Control", "no-cache"), input);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        WebViewHolder holder;
        // Only a view whose tag is a WebViewHolder is updated; any other tag, or none, is ignored.
        if (tag instanceof WebViewHolder) {
            holder = (WebViewHolder) tag;
        } else {
            holder = null;
        }
        if (holder != null) {
            Boolean canGoBack = view.canGoBack();
            // holder.ready receives canGoBack() after every history update, so it tracks whether
            // back navigation is currently possible.
            holder.ready.setValue(canGoBack);
        }

    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        V1.a_2 listener = this.pageListener;
        if (listener != null) {
            listener.a();
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // Returning true cancels the WebView's own load, so links to any other host do not
        // navigate this view, even https ones that subresources may load. Links on the plugin host
        // load normally.
        return !Intrinsics.areEqual(request.getUrl().getHost(), plugin.pluginId());
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}

/*
 * Coroutine body that installs a plugin from a catalog entry. It fetches the bytes from the
 * entry's url with J1.n_2.E and checks their SHA-256 against the entry's sha256. When the entry
 * lists the "video" permission, it runs VideoSetup.ensureInitialized. It then writes the bytes to
 * a cache file and hands that file's Uri to PluginStore.installFromUri. j gets a fresh copy from d
 * with the same captures, then runs m on it.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.security.MessageDigest;

import app.plugins.PluginStore;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/* Catalog download installer */
public final class PluginCatalogDownload extends O1.j_2 implements V1.e_2 {
  public final CatalogEntry pluginInfo;
  public final Context context;
  public final PluginStore repository;

  public PluginCatalogDownload(CatalogEntry pluginInfo, Context context, PluginStore repository, M1.c_2 completion) {
    super(2, completion);
    this.pluginInfo = pluginInfo;
    this.context = context;
    this.repository = repository;
  }

  @Override
  public final M1.c_2 d(M1.c_2 completion, Object value) {
    Context context = this.context;
    PluginStore repository = this.repository;
    return new PluginCatalogDownload(this.pluginInfo, context, repository, completion);
  }

  @Override
  public final Object j(Object scope, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    // Each call runs on a new instance from d, so state from an earlier run is never reused.
    return ((PluginCatalogDownload) this.d((M1.c_2) completion, coroutineScope)).m(Unit.INSTANCE);
  }

  @Override
  public final Object m(Object result) {
    try {
      a.a_2.Q(result);
      CatalogEntry downloadPlugin = this.pluginInfo;
      byte[] bytes = J1.n_2.E(downloadPlugin.url);
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] digest_ = digest.digest(bytes);
      Intrinsics.checkNotNullExpressionValue(digest_, "digest(...)");
      // StringsKt.equals with true compares the strings ignoring case. A mismatch throws
      // PluginException before any file is written.
      if (!StringsKt.equals(J1.l_2.e0(digest_, new ContentLambda2(7)), downloadPlugin.sha256, true)) {
        throw new PluginException("Файл плагина повреждён — попробуй ещё раз", 0);
      }
      // Only entries listing the "video" permission set up the video downloader.
      boolean needsVideo = downloadPlugin.permissions.contains("video");
      Context context_ = this.context;
      if (needsVideo) {
        a4.VideoSetup.ensureInitialized(context_);
      }
      // The file sits in the app cache directory and is named from the pieces "catalog/", the
      // entry id and ".nicplugin".
      File destination = new File(context_.getCacheDir(), B1.d_2.l("catalog/", downloadPlugin.id, ".nicplugin"));
      File pluginService = destination.getParentFile();
      if (pluginService != null) {
        // The result of mkdirs is ignored. If the folder is missing afterwards, writeBytes throws
        // and the error reaches the catch below.
        pluginService.mkdirs();
      }
      FilesKt.writeBytes(destination, bytes);
      try {
        PluginStore repository = this.repository;
        Uri downloadService = Uri.fromFile(destination);
        Intrinsics.checkNotNullExpressionValue(downloadService, "fromFile(...)");
        // The finally deletes the cached copy whether installFromUri returns or throws, so the
        // file only exists during the install call.
        return repository.installFromUri(downloadService);
      } finally {
        destination.delete();
      }
    } catch (Throwable thrown) {
      // Every throwable, checked ones included, goes back up as it was thrown, not wrapped.
      throw rethrow(thrown);
    }
  }

  /* Rethrows checked exceptions without declaring them */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original object is thrown. The RuntimeException return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}

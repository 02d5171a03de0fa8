/*
 * Installs the python and ffmpeg runtime packages that youtubedl-android loads, each in its own
 * folder under no-backup storage. A package counts as installed when its folder holds an .ok
 * marker and its preference key reads "0". installPackages downloads, unpacks and marks each
 * missing package in list order. On failure it removes that package's folder so the package is not
 * mistaken for installed.
 */
package app.ui;

import android.content.Context;

import app.common.Helpers;
import com.yausername.youtubedl_common.SharedPrefsHelper;
import com.yausername.youtubedl_common.utils.ZipUtils;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class YoutubeDlPackageInstaller {
    public static final YoutubeDlPackageInstaller instance = new YoutubeDlPackageInstaller();
    
    /**
     * Each pair is a package name, used as the folder name, and the preference key that marks the
     * package installed.
     */
    public static final List packageList = Helpers.listOf(new Pair[]{new Pair("python", "pythonLibVersion"), new Pair("ffmpeg", "ffmpegLibVersion")});

    /**
     * Example: python resolves to the packages/python folder under youtubedl-android in
     * getNoBackupFilesDir().
     */
    public static File packageDir(Context context0, String str) {
        // Get package directory
        return new File(context0.getNoBackupFilesDir(), "youtubedl-android/packages/" + str);
    }

    public static boolean isInstalled(Context context) {
        List list = packageList;
        // An empty list skips the loop and yields true.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Pair setting = (Pair) it.next();
                String str = (String) setting.getFirst();
                String str2 = (String) setting.getSecond();
                File file = new File(packageDir(context, str), ".ok");
                if (!file.exists() || !Intrinsics.areEqual(SharedPrefsHelper.get(context, str2), "0")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * synchronized so two callers cannot unpack into the same folder at once. A complete set
     * returns without touching the catalog.
     */
    public final synchronized void installPackages(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            if (isInstalled(applicationContext)) {
                return;
            }

            Map isAdmin = Helpers.runtimeCatalog();
            for (Pair griddCell : (List<Pair>) packageList) {
                String str = (String) griddCell.getFirst();
                String str2 = (String) griddCell.getSecond();
                File file = packageDir(applicationContext, str);
                File file1 = new File(file, ".ok");
                // Packages that are already marked are skipped, so with python done and ffmpeg
                // missing, only ffmpeg is fetched.
                if (file1.exists() && Intrinsics.areEqual(SharedPrefsHelper.get(applicationContext, str2), "0")) {
                    continue;
                }
                RuntimePackage runtimePackage = (RuntimePackage) isAdmin.get(str);
                // A package absent from the catalog aborts the install before its folder is
                // touched.
                if (runtimePackage == null) {
                    throw new PluginException("\u0412 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0435 \u043d\u0435\u0442 \u0434\u0432\u0438\u0436\u043a\u0430 \u0432\u0438\u0434\u0435\u043e", 0);
                }
                File file2 = new File(applicationContext.getCacheDir(), "runtime-" + str + ".zip");
                try {
                    if (false) {
                        throw (PluginException) null;
                    }
                    Helpers.download(runtimePackage, file2);
                    // The old folder is removed and recreated so that no stale files mix with the
                    // new unpack.
                    FilesKt.deleteRecursively(file);
                    file.mkdirs();
                    ZipUtils.INSTANCE.unzip(file2, file);
                    // The marker and the preference are written last, so an interrupted unpack
                    // never looks installed to isInstalled.
                    FilesKt.writeText(file1, runtimePackage.version, Charsets.UTF_8);
                    SharedPrefsHelper.update(applicationContext, str2, "0");
                } catch (PluginException e) {
                    FilesKt.deleteRecursively(file);
                    throw e;
                } catch (Exception e2) {
                    // Any other exception clears the folder and is replaced by a PluginException
                    // with a fixed message.
                    FilesKt.deleteRecursively(file);
                    throw new PluginException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0441\u043f\u0430\u043a\u043e\u0432\u0430\u0442\u044c \u0434\u0432\u0438\u0436\u043e\u043a \u0432\u0438\u0434\u0435\u043e", 0);
                } finally {
                    // The downloaded zip in the cache directory is deleted whether or not the
                    // install succeeded.
                    file2.delete();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

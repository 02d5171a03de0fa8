/*
 * Runs one of two video jobs for a ChatViewModel, chosen by the constructor's integer. Branch 0
 * looks up metadata for the URL in args through YoutubeDL and returns it as JSON. Any other value
 * downloads video or audio into a per-run cache folder, copies the largest finished file into the
 * public Downloads/NIDots folder, prepends it to a history kept in shared preferences, and returns
 * its details. Any exception, checked or not, leaves invoke unchanged through rethrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

// Сведения о видео по ссылке (0) или его скачивание в «Загрузки» (1).
public final class DownloadTask implements functions.Action {
    /**
     * Selects the branch in invoke: 0 fetches metadata, and any other value downloads.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewModel this$0;
    /**
     * Must contain "url", read with getString, so a missing key throws JSONException. The download
     * branch also reads an optional "quality".
     */
    public final /* synthetic */ JSONObject $args;

    public /* synthetic */ DownloadTask(ChatViewModel chatViewModel, JSONObject jSONObject, int i) {
        this.$r8$classId = i;
        this.this$0 = chatViewModel;
        this.$args = jSONObject;
    }

    @Override
    public final Object invoke() {
        int maxHeightPx;
        try {
            switch (this.$r8$classId) {
                case 0:
                    VideoDownloadManager videoDownloadManager = VideoDownloadManager.instance;
                    Context context = this.this$0.context;
                    String string = this.$args.getString("url");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // ensureInitialized runs before each YoutubeDL call in both branches.
                    videoDownloadManager.ensureInitialized(context);
                    // The raw url text is passed through VideoDownloadManager.extractUrl before
                    // the lookup. A null title, uploader, thumbnail or extractor key becomes an
                    // empty string, so the result always has all five keys.
                    VideoInfo info = YoutubeDL.getInstance().getInfo(VideoDownloadManager.extractUrl(string));
                    String title = info.getTitle();
                    JSONObject put = new JSONObject().put("title", title == null ? "" : title);
                    String uploader = info.getUploader();
                    JSONObject put1 = put.put("uploader", uploader == null ? "" : uploader).put("duration", info.getDuration());
                    String thumbnail = info.getThumbnail();
                    JSONObject put2 = put1.put("thumbnail", thumbnail == null ? "" : thumbnail);
                    String extractorKey = info.getExtractorKey();
                    put2.put("site", extractorKey == null ? "" : extractorKey);
                    Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
                    return put2;
                default:
                    ChatViewModel chatViewModel = this.this$0;
                    JSONObject jSONObject = this.$args;
                    VideoDownloadManager videoDownloadManager2 = VideoDownloadManager.instance;
                    Context context2 = chatViewModel.context;
                    String string2 = jSONObject.getString("url");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // quality is "audio", a pixel height such as "720", or blank, which becomes
                    // "best". Anything that is neither "audio" nor a number, including "best",
                    // ends up with a 1080-pixel cap.
                    String optString = jSONObject.optString("quality");
                    if (StringsKt.isBlank(optString)) {
                        optString = "best";
                    }
                    // Receives progress during execute through DownloadProgressCallback, and is
                    // called directly once more with 100 and a status text before saving.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(chatViewModel, 2);
                    Intrinsics.checkNotNullParameter(context2, "context");
                    videoDownloadManager2.ensureInitialized(context2);
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    // The first 8 characters of a random UUID name this run's cache folder
                    // video/<id> and are also the process id given to execute, so separate runs
                    // write to separate folders.
                    String shortId = StringsKt.take(uuid, 8);
                    File file = new File(context2.getCacheDir(), "video/".concat(shortId));
                    file.mkdirs();
                    YoutubeDLRequest youtubeDLRequest = new YoutubeDLRequest(VideoDownloadManager.extractUrl(string2));
                    // --no-playlist limits a playlist link to the single video. The output
                    // template names each file by title, cut to 80 bytes, and extension inside the
                    // run folder.
                    youtubeDLRequest.addOption("--no-playlist");
                    youtubeDLRequest.addOption("-o", file.getAbsolutePath() + "/%(title).80B.%(ext)s");
                    if (optString.equals("audio")) {
                        // Audio mode takes the best audio-only stream, falling back to the best
                        // combined one, and extracts it to m4a.
                        youtubeDLRequest.addOption("-f", "ba/b");
                        youtubeDLRequest.addOption("-x");
                        youtubeDLRequest.addOption("--audio-format", "m4a");
                    } else {
                        Integer intOrNull = StringsKt.toIntOrNull(optString);
                        if (intOrNull != null) {
                            maxHeightPx = intOrNull.intValue();
                        } else {
                            maxHeightPx = 1080;
                        }
                        // Example for quality 720: best video up to 720 px plus best audio, else
                        // the best single file up to 720 px, else the best available. Merged
                        // output is written as mp4.
                        youtubeDLRequest.addOption("-f", "bv*[height<=" + maxHeightPx + "]+ba/b[height<=" + maxHeightPx + "]/b");
                        youtubeDLRequest.addOption("--merge-output-format", "mp4");
                    }
                    // lastStatus holds this run's id only while execute runs. The finally block
                    // clears it even when the download fails; a failed run's folder is deleted.
                    VideoDownloadManager.lastStatus = shortId;
                    try {
                        YoutubeDL.getInstance().execute(youtubeDLRequest, shortId, new DownloadProgressCallback(callbackAdapter));
                    } catch (Throwable failed) {
                        // Removes the partial run folder so failed downloads leave nothing in the
                        // cache. The original exception is then rethrown.
                        FilesKt.deleteRecursively(file);
                        throw failed;
                    } finally {
                        VideoDownloadManager.lastStatus = null;
                    }
                    // listFiles returning null is treated as an empty folder. Files ending in
                    // .part are unfinished downloads and are skipped, so only completed files are
                    // candidates.
                    File[] listFiles = file.listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList arrayList = new ArrayList();
                    for (File file2 : listFiles) {
                        if (file2.isFile()) {
                            String name = file2.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (!name.endsWith(".part")) {
                                arrayList.add(file2);
                            }
                        }
                    }
                    // Самый большой из скачанных файлов
                    Iterator it = arrayList.iterator();
                    // Only a strictly larger length replaces the current pick, so on equal sizes
                    // the file listed first wins. An empty list leaves file3 null.
                    File file3 = (File) (it.hasNext() ? it.next() : null);
                    if (it.hasNext()) {
                        long maxLength = file3.length();
                        do {
                            File next = (File) it.next();
                            long nextLength = next.length();
                            if (maxLength < nextLength) {
                                file3 = next;
                                maxLength = nextLength;
                            }
                        } while (it.hasNext());
                    }
                    File file4 = file3;
                    // If no completed file exists, the run produced nothing usable, so its folder
                    // is removed and the call fails.
                    if (file4 == null) {
                        FilesKt.deleteRecursively(file);
                        throw new IllegalStateException("Файл не скачался");
                    }
                    callbackAdapter.j(100.0f, "сохраняю");
                    String name2 = file4.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    // Takes the text after the last dot, lowercased. A name with no dot gives an
                    // empty extension, which goes to the fallback mime type.
                    String lowerCase = StringsKt.substringAfterLast(name2, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
                    // When MimeTypeMap does not know the extension, m4a maps to audio/mp4 and
                    // anything else is labelled video/mp4.
                    if (mimeTypeFromExtension == null) {
                        if (lowerCase.equals("m4a")) {
                            mimeTypeFromExtension = "audio/mp4";
                        } else {
                            mimeTypeFromExtension = "video/mp4";
                        }
                    }
                    Uri uriForFile = null;
                    // From Android 10 (API 29) the file is inserted through MediaStore into
                    // Downloads/NIDots. Older versions copy it into the app-specific external
                    // Downloads/NIDots folder and share it through a FileProvider URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", file4.getName());
                        contentValues.put("mime_type", mimeTypeFromExtension);
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/NIDots");
                        ContentResolver contentResolver = context2.getContentResolver();
                        // A null insert URI means the MediaStore entry was not created, and the
                        // call fails with an error.
                        Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        if (insert != null) {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            Intrinsics.checkNotNull(openOutputStream);
                            // Копирование с закрытием обоих потоков и подавлением ошибок закрытия
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file4);
                                try {
                                    ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(fileInputStream, th);
                                    }
                                }
                                fileInputStream.close();
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    CloseableKt.closeFinally(openOutputStream, th2);
                                }
                            }
                            openOutputStream.close();
                            uriForFile = insert;
                        } else {
                            throw new IllegalStateException("Не удалось сохранить в «Загрузки»");
                        }
                    } else {
                        File file5 = new File(context2.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NIDots");
                        file5.mkdirs();
                        File file6 = new File(file5, file4.getName());
                        // Overwrites any earlier download with the same name. getUriForFile needs
                        // a provider declared with the authority package name plus ".files".
                        FilesKt.copyTo(file4, file6, true, 8192);
                        uriForFile = FileProvider.getUriForFile(context2, context2.getPackageName() + ".files", file6);
                        Intrinsics.checkNotNull(uriForFile);
                    }
                    // The result holds the saved URI, the file name, a title, the mime type and
                    // the size. The title is the name without its final extension, so
                    // "Clip.v2.mp4" becomes "Clip.v2".
                    JSONObject put3 = new JSONObject().put("uri", uriForFile.toString()).put("name", file4.getName());
                    String name3 = file4.getName();
                    Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                    int lastIndex = StringsKt.getLastIndex(name3);
                    Intrinsics.checkNotNullParameter(name3, "<this>");
                    int lastIndexOf = name3.lastIndexOf(".", lastIndex);
                    if (lastIndexOf != -1) {
                        name3 = name3.substring(0, lastIndexOf);
                        Intrinsics.checkNotNullExpressionValue(name3, "substring(...)");
                    }
                    JSONObject put4 = put3.put("title", name3).put("mime", mimeTypeFromExtension).put("size", file4.length());
                    Intrinsics.checkNotNullExpressionValue(put4, "put(...)");
                    // The cache folder is deleted only after the size has been read from the
                    // cached file.
                    FilesKt.deleteRecursively(file);
                    // JSONObject.put returns the same object, so "url" here and "t" below are also
                    // added to put4, the object that is returned.
                    JSONObject put5 = put4.put("url", string2);
                    Intrinsics.checkNotNullExpressionValue(put5, "put(...)");
                    JSONArray loadHistory = VideoDownloadManager.loadHistory(context2);
                    JSONArray put6 = new JSONArray().put(put5.put("t", System.currentTimeMillis()));
                    // History is newest first: the new entry followed by at most 99 older ones.
                    // With 150 stored entries, for example, the newest 99 are kept and the saved
                    // list holds 100.
                    int min = Math.min(loadHistory.length(), 99);
                    for (int i = 0; i < min; i++) {
                        put6.put(loadHistory.getJSONObject(i));
                    }
                    context2.getSharedPreferences("video", Context.MODE_PRIVATE).edit().putString("history", put6.toString()).apply();
                    return put4;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from YoutubeDL and file I/O propagate unwrapped, and the method
            // never returns normally.
            throw rethrow(thrown);
        }
    }

    // Пробрасывает проверяемые исключения без объявления в сигнатуре
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so no cast check happens and the original Throwable object is
        // the one thrown.
        throw (T) thrown;
    }
}

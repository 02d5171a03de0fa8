/*
 * No-argument action whose a() picks one of nine behaviours by kind and casts source to the type
 * that behaviour needs, so kind and source must be chosen together. Most branches perform a side
 * effect and return Unit; kind 0 returns the list size, kind 1 returns a value read from source,
 * kind 4 returns a status message and any other kind returns source itself.
 */
package app.ui;

import com.sollatra.nidots.MainActivity;
import com.sollatra.nidots.VoiceActivity;
import com.yausername.youtubedl_android.YoutubeDL;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAction implements functions.Action {
    public final int kind;
    public final Object source;

    public DeferredAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        // A source of the wrong type for its kind fails with ClassCastException only when a()
        // runs, not when the action is constructed.
        return switch (kind) {
            case 0 -> Integer.valueOf(((java.util.List) source).size());
            case 1 -> ((C.d_2) source).k.e();
            case 2 -> {
                ((V1.c_2) source).l(new VoiceStop(false));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                android.content.Context context = (MainActivity) source;
                android.content.Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Plugin widgets are updated before the calorie widgets, and both use the application context
                // rather than the activity.
                com.sollatra.nidots.PluginWidget.updateAll(applicationContext);
                android.content.Context applicationContext1 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
                com.sollatra.nidots.CaloriesWidget.updateAll(applicationContext1);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                // The updater call runs inside a() itself, so the calling thread waits for it; the
                // download manager is set up with the view model's context first.
                android.content.Context it = ((ChatViewModel) source).context;
                Intrinsics.checkNotNullParameter(it, "context");
                VideoDownloadManager.instance.ensureInitialized(it);
                YoutubeDL yDL = YoutubeDL.getInstance();
                android.content.Context applicationContext = it.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                YoutubeDL.UpdateStatus status = yDL.updateYoutubeDL(applicationContext, YoutubeDL.UpdateChannel.STABLE.INSTANCE);
                // A null status maps to the failure message; otherwise the status ordinal is
                // looked up in the switch map, where 1 and 2 give the two success messages and any
                // other entry falls back to the failure message.
                yield status == null ? "Не удалось обновить" : switch (YoutubeDlUpdateStatusMapper.$SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus[status.ordinal()]) {
                    case 1 -> "Загрузчик обновлён";
                    case 2 -> "Уже последняя версия";
                    default -> "Не удалось обновить";
                };
            }
            case 5 -> {
                ((c.h_2) source).N(new String[]{"application/zip", "application/octet-stream", "*/*"});
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ((CompletableDeferred) source).complete(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                ((VoiceActivity) source).finish();
                yield Unit.INSTANCE;
            }
            // Any other kind does nothing and hands source back unchanged.
            default -> source;
        };
    }
}

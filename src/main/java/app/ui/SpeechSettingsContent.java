/*
 * Callbacks that produce content chosen by caseIndex: short labels in cases 0, 1, 3 and the
 * default, a notice text inside a dialog column in case 2, and a speech recognition card in case
 * 4. Each branch calls composer.N() instead of drawing when its flags masked with 17 equal 16 and
 * composer.x() is true. Case 4 works out which recognizer is active from WhisperModelStore and the
 * installed recognition services. Only when the model is downloaded does it add a preference row
 * and a button whose content is this class again with case 3. Colors come from the shared
 * PluginColors state.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.plugin.PluginSupport;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks chosen by caseIndex. Every case returns kotlin.Unit.INSTANCE.
 */
public final class SpeechSettingsContent implements V1.f_2 {
    /**
     * Selects the branch in h: values 0 to 4 have dedicated content, and every other value draws
     * the "Очистить общие данные" label.
     */
    public final int caseIndex;
    public final PluginColors state;

    public SpeechSettingsContent(PluginColors state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                long color = ((i0.p_2) obj).a;
                P.o_2 composer = (P.o_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Drawn in state.dim whatever color is passed in; case 1 does the same with
                    // "✕".
                    UiComponents.UppercaseLabel("Убрать фото", null, this.state.dim, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long color = ((i0.p_2) obj).a;
                P.o_2 composer = (P.o_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    UiComponents.UppercaseLabel("✕", null, this.state.dim, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                y.t_2 columnScope = (y.t_2) obj;
                P.o_2 composer = (P.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NDialog");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Passes state.dim and V0.a_2.J(14) as the third and fourth arguments of
                    // L.k0_2.b.
                    L.k0_2.b("Плагин и все его сохранённые данные будут удалены.", null, this.state.dim, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                y.O_2 rowScope = (y.O_2) obj;
                P.o_2 composer = (P.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Red label; this case supplies the content of the button that case 4 adds
                    // when the model is downloaded.
                    UiComponents.UppercaseLabel("Удалить модель Whisper (57 МБ)", null, this.state.red, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                y.t_2 columnScope = (y.t_2) obj;
                P.o_2 composer = (P.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NCard");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    Intrinsics.checkNotNullParameter(context, "context");
                    PackageManager packageManager = context.getPackageManager();
                    // Lists services that answer the "android.speech.RecognitionService" intent.
                    // The loop keeps a ComponentName only for entries whose serviceInfo is
                    // non-null, in the order PackageManager returns them.
                    Iterable recognitionServices = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
                    Intrinsics.checkNotNullExpressionValue(recognitionServices, "queryIntentServices(...)");
                    ArrayList componentNames = new ArrayList();
                    Iterator it = recognitionServices.iterator();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        ComponentName componentName = null;
                        if (!hasNext) {
                            break;
                        }
                        ServiceInfo serviceInfo = ((ResolveInfo) it.next()).serviceInfo;
                        if (serviceInfo != null) {
                            componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                        }
                        if (componentName != null) {
                            componentNames.add(componentName);
                        }
                    }
                    // Only the first recognizer found is used; an empty list leaves serviceLabel
                    // null.
                    ComponentName recognizer = (ComponentName) CollectionsKt.firstOrNull(componentNames);
                    String serviceLabel;
                    if (recognizer != null) {
                        Object labelResult;
                        try {
                            // If getting the label throws, for example NameNotFoundException for a
                            // package that is gone, the value from PluginSupport.failureOf takes
                            // its place. Any I1.i value then counts as no label.
                            labelResult = packageManager.getApplicationLabel(packageManager.getApplicationInfo(recognizer.getPackageName(), 0)).toString();
                        } catch (Throwable e) {
                            labelResult = PluginSupport.failureOf(e);
                        }
                        serviceLabel = (String) (labelResult instanceof I1.i ? null : labelResult);
                    } else {
                        serviceLabel = null;
                    }
                    String status;
                    // Priority: a downloaded Whisper model wins if it is preferred or no service
                    // label was found. Otherwise the service label is shown, then the
                    // dictation-window text when some activity handles RECOGNIZE_SPEECH, then the
                    // install prompt. For example, a downloaded model that is not preferred, plus
                    // a service labelled X, gives "Работает: X".
                    if (WhisperModelStore.isModelDownloaded(context) && (WhisperModelStore.isWhisperPreferred(context) || serviceLabel == null)) {
                        status = "Работает: Whisper в приложении";
                    } else if (serviceLabel != null) {
                        status = "Работает: " + serviceLabel;
                    } else {
                        status = new Intent("android.speech.action.RECOGNIZE_SPEECH").resolveActivity(context.getPackageManager()) != null ? "Работает через окно диктовки" : "Нет — скачай Whisper или поставь Google";
                    }
                    L.k0_2.b(status, null, this.state.foreground, V0.a_2.J(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    b0.m_2 modifierCompanion = b0.m_2.a;
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                    L.k0_2.b("Приложение само берёт то, что стоит в телефоне. Если распознавания нет или хочется работать без интернета, поставь одно из этих:", null, this.state.dim, V0.a_2.J(14), null, null, 0L, null, V0.a_2.J(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14));
                    PluginSupport.speechEngineOptions(null, composer, 0, 1);
                    WhisperModelStore.getDownloadPercent();
                    // Checked again here, so the preference row and the delete button appear only
                    // while WhisperModelStore reports the model downloaded.
                    if (WhisperModelStore.isModelDownloaded(context)) {
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                        boolean whisperPreferred = WhisperModelStore.isWhisperPreferred(context);
                        // Each of the two blocks opened with composer.T(5004770) is closed by
                        // composer.p(false). Inside, a new StartupAction is created and stored
                        // with composer.d0 only when composer.i(context) is true or composer.H()
                        // returns the P.k_2.a value. Otherwise the value from H is reused.
                        composer.T(5004770);
                        boolean contextChanged = composer.i(context);
                        Object remembered = composer.H();
                        P.T_2 emptyKey = P.k_2.a;
                        if (contextChanged || remembered == emptyKey) {
                            remembered = new StartupAction(context, 1);
                            composer.d0(remembered);
                        }
                        V1.a_2 action = (V1.a_2) remembered;
                        composer.p(false);
                        // The row shows the current preference and is given StartupAction mode 1
                        // as its action.
                        UiComponents.SelectableOptionRow("Всегда через Whisper", "Даже если в телефоне есть своё распознавание: без интернета и без Google", whisperPreferred, action, composer, 54);
                        composer.T(5004770);
                        boolean contextChanged2 = composer.i(context);
                        Object remembered2 = composer.H();
                        if (contextChanged2 || remembered2 == emptyKey) {
                            remembered2 = new StartupAction(context, 2);
                            composer.d0(remembered2);
                        }
                        V1.a_2 action2 = (V1.a_2) remembered2;
                        composer.p(false);
                        // The button takes StartupAction mode 2, and its content is this class
                        // with case 3, the red delete label.
                        L.W_2.c(action2, null, false, null, null, null, X.j_2.d(876517232, new SpeechSettingsContent(this.state, 3), composer), composer, 805306368, 510);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((i0.p_2) obj).a;
                P.o_2 composer = (P.o_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    UiComponents.UppercaseLabel("Очистить общие данные", null, this.state.red, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

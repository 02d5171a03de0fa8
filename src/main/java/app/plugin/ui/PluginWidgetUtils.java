/*
 * Gathers the composables of plugin pages, quick add, the dish editor and the assistant chat, plus
 * small helpers they share. Every composable opens its layout nodes with startLayout and closes
 * each one with composer.p(true). Each keeps its state in slots that are built only when the slot
 * read returns P.k_2.a. The dish editor's values go through parseAmount and
 * calculateNutrientAmount, and its photo is removed through drop and deleteStoredFile. The chat
 * screens pass one ChatStore, thread id and message state down to HistoryList, the message list
 * and sendMessage, which hands them to the coroutine that runs the assistant's turn.
 */
package app.plugin.ui;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.ui.ActionRunner;
import app.ui.BooleanStateAction;
import app.ui.ChatScreenLambda;
import app.ui.ComposableIconCache;
import app.ui.DateRenderer;
import app.ui.EntryFlowAction;
import app.ui.FoodEntry;
import app.ui.ForwardingLambda;
import app.ui.MealEditorContent;
import app.ui.PluginColors;
import app.ui.SelectionHandler;
import app.ui.SpeechInputCallback;
import app.ui.UiComponents;
import app.ui.UriHandler;

import diary.FoodDiaryStore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.Nutrient;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * App composables and helpers that the screens call under this one name.
 */
public final class PluginWidgetUtils {
    private PluginWidgetUtils() {
    }

    /**
     * The WebView of a plugin page, for its tab, its overlay or an off-screen tool call. The page
     * is served by PluginWebViewClient from the plugin's own host, its JavaScript reaches the app
     * through the __nicBridge interface (ChatViewModel), and it loads at the view's first layout
     * with a size. onLoaded, when given, runs each time a page has finished loading.
     */
    public static android.webkit.WebView createPluginWebView(Context context, app.ui.PluginInfo plugin, app.plugins.PluginStore store,
            app.ui.PluginColors colors, String launchAction, int bottomInsetPx, boolean overlay, V1.a_2 onLoaded) {
        android.webkit.WebView webView = new android.webkit.WebView(context);
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setBackgroundColor(i0.D_2.u(colors.background));
        // The "Отладка WebView" switch (DebugAction) holds for the pages made after a restart too.
        android.webkit.WebView.setWebContentsDebuggingEnabled(((android.content.SharedPreferences) store.prefs).getBoolean("webview_debug", false));
        webView.setWebViewClient(new app.ui.PluginWebViewClient(plugin, store, context, onLoaded));
        // Kind 0 runs script in the page, kind 1 hands UI events to the handler in the view's tag.
        app.ui.ChatViewModel bridge = new app.ui.ChatViewModel(context, plugin, colors, launchAction,
                new app.ui.WebViewBridge(webView, 0), bottomInsetPx, overlay, new app.ui.WebViewBridge(webView, 1));
        // The bridge is added to page scripts as __nicBridge before any page is loaded, since this
        // method starts no load itself.
        webView.addJavascriptInterface(bridge, "__nicBridge");
        String url = "https://" + plugin.pluginId() + "/" + plugin.manifest.entry;
        // Loading is left to WebViewReloadListener, which is given the view and this address; the
        // view is returned without a page loaded.
        webView.addOnLayoutChangeListener(new app.ui.WebViewReloadListener(webView, url));
        return webView;
    }

    /**
     * A plugin's page on the main screen (restart EntryFormAction): in its tab (inTab, its WebView
     * kept in the screen's cache) or opened over the tabs. Under a header with the date and the
     * plugin's name (its action: onSettings, or ✕ = onClose over the tabs), the plugin's WebView.
     * The page's UI events go to UiEventHandler: close to onClose, another plugin to
     * onOpenPlugin(id, action), a data change to onDataChanged, voice to the speech launcher, a
     * photo to the gallery or the camera. Back goes through the page's history first, then to
     * onBack in a tab (none on the first tab) or to onClose over the tabs. Defaults: bit 0x80
     * inTab false, 0x100 cache, 0x200 onSettings and 0x800 onBack null, 0x400 active true.
     */
    public static void PluginChatScreen(app.ui.PluginInfo plugin, app.plugins.PluginStore store, String launchAction,
            LocalDate date, kotlin.jvm.functions.Function0 onDataChanged, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function2 onOpenPlugin, boolean inTab, app.ui.OrderedRegistry cache,
            kotlin.jvm.functions.Function0 onSettings, boolean active, kotlin.jvm.functions.Function0 onBack, P.o_2 composer,
            int changed, int defaults) {
        composer.U(-1338126301);
        // Each bit set in defaults replaces the value passed in: defaults of 0x280 set inTab to
        // false and onSettings to null and keep the others.
        if ((defaults & 0x80) != 0) {
            inTab = false;
        }
        if ((defaults & 0x100) != 0) {
            cache = null;
        }
        if ((defaults & 0x200) != 0) {
            onSettings = null;
        }
        if ((defaults & 0x400) != 0) {
            active = true;
        }
        if ((defaults & 0x800) != 0) {
            onBack = null;
        }
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        P.T_2 empty = P.k_2.a;
        composer.T(-1081952711);
        // The page's WebViewHolder, set by the view factory.
        Object holderValue = composer.H();
        if (holderValue == empty) {
            holderValue = P.b_2.p(null);
            composer.d0(holderValue);
        }
        P.g0_2 holderState = (P.g0_2) holderValue;
        Object pendingValue = composer.H();
        if (pendingValue == empty) {
            pendingValue = P.b_2.p(null);
            composer.d0(pendingValue);
        }
        // Both PhotoPickerCallback objects and shot share pendingPhoto and photoOutput; shot reads
        // photoOutput only when a picture was taken.
        P.g0_2 pendingPhoto = (P.g0_2) pendingValue;
        Object outputValue = composer.H();
        if (outputValue == empty) {
            outputValue = P.b_2.p(null);
            composer.d0(outputValue);
        }
        P.g0_2 photoOutput = (P.g0_2) outputValue;
        Object scopeValue = composer.H();
        if (scopeValue == empty) {
            scopeValue = P.b_2.j(composer);
            composer.d0(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        composer.p(false);
        V1.c_2 launcher = app.ui.VoiceScreenKt.rememberLauncher(composer);
        app.ui.PhotoPickerCallback picked = new app.ui.PhotoPickerCallback(scope, context, store, pendingPhoto, photoOutput);
        c.h_2 gallery = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                picked, composer, 0);
        // The camera writes to the uri kept in photoOutput; a shot that was taken is read from there.
        V1.c_2 shot = taken -> picked.l(Boolean.TRUE.equals(taken) ? photoOutput.getValue() : null);
        c.h_2 camera = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.TakePicture(),
                shot, composer, 0);
        // holder stays null until WebViewFactory fills holderState, so on the first pass webView
        // is null and the event handler is built without a view. webView is one of the handler's
        // keys.
        app.ui.WebViewHolder holder = (app.ui.WebViewHolder) holderState.getValue();
        android.webkit.WebView webView = holder != null ? holder.webView : null;
        composer.T(-1760398343);
        boolean handlerChanged = composer.i(webView) | composer.g(onClose) | composer.g(onOpenPlugin)
                | composer.g(onDataChanged) | composer.g(launcher);
        Object handlerValue = composer.H();
        if (handlerChanged || handlerValue == empty) {
            handlerValue = new app.ui.UiEventHandler(context, webView, (V1.a_2) onClose, (V1.e_2) onOpenPlugin,
                    (V1.a_2) onDataChanged, launcher,
                    new app.ui.PhotoPickerCallback(context, camera, gallery, pendingPhoto, photoOutput));
            composer.d0(handlerValue);
        }
        V1.c_2 handler = (V1.c_2) handlerValue;
        composer.p(false);
        // Leaving the page stops a recognition it started.
        P.b_2.c(launcher, new app.ui.WebViewTagUpdater(launcher, 0), composer);
        // Going back inside the page needs a holder whose ready state is TRUE; a null holder or a
        // false state counts as no history.
        boolean canGoBack = holder != null && Boolean.TRUE.equals(holder.ready.getValue());
        // The back handler is on only while active and one of three things holds: the page can go
        // back, onBack is given, or the page is over the tabs. On the first tab (inTab, no
        // onBack), before the page is ready, it is off.
        U1.a_2.a(active && (canGoBack || onBack != null || !inTab), new app.ui.WebBackHandler(webView, inTab, (V1.a_2) onBack,
                (V1.a_2) onClose),
                composer, 0, 0);
        startLayout(composer, y.r_2.a(y.j_2.c, b0.c_2.q, composer, 0), androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b, colors.background, i0.D_2.a));
        // The ✕ is passed only when the page is over the tabs; in a tab the header gets null
        // there.
        UiComponents.ScreenHeader(date, plugin.manifest.name, (V1.a_2) onSettings, inTab ? null : (V1.a_2) onClose, null,
                composer, 0, 0);
        composer.T(-1224400529);
        // The factory is built again when plugin, cache, launchAction or inTab changes, but
        // handler is not one of its keys; the view gets the current handler through
        // WebViewTagUpdater below instead.
        boolean factoryChanged = composer.i(plugin) | composer.i(cache) | composer.g(launchAction) | composer.h(inTab);
        Object factoryValue = composer.H();
        if (factoryChanged || factoryValue == empty) {
            // The cache key is the manifest id followed by |page, for example notes|page.
            factoryValue = new app.ui.WebViewFactory(cache, plugin.manifest.id + "|page", plugin, store, colors, launchAction,
                    inTab, handler, holderState);
            composer.d0(factoryValue);
        }
        V1.c_2 factory = (V1.c_2) factoryValue;
        composer.p(false);
        // Every composition hands the page's events to the current handler.
        androidx.compose.ui.viewinterop.a_2.a(factory, y.O_2.a(1.0F), new app.ui.WebViewTagUpdater(handler, 1), composer, 0);
        composer.p(true);
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new app.ui.EntryFormAction(plugin, store, launchAction, date, onDataChanged, onClose, onOpenPlugin, inTab,
                cache, onSettings, active, onBack, changed, defaults);
    }

    /**
     * The amount typed for n, with ',' read as '.', or null when the field is empty or not a
     * number.
     */
    public static Double parseAmount(Z.v_2 amounts, Nutrient n) {
        String text = (String) amounts.get(n);
        if (text == null) {
            return null;
        }
        return kotlin.text.StringsKt.toDoubleOrNull(text.replace(',', '.'));
    }

    /**
     * The dish's amount of n, rounded: the typed value as it is in mode 0 (per portion), or scaled
     * to the portion's grams in mode 1 (per 100 g). A missing value counts as 0.
     */
    public static int calculateNutrientAmount(Z.v_2 amounts, int grams, P.d0_2 mode, Nutrient n) {
        Double value = parseAmount(amounts, n);
        double amount = value == null ? 0.0 : value;
        // Mode 1 scales per 100 g: 250 typed for an 80 g portion gives 250 * 80 / 100 = 200. Mode
        // 0 uses the typed value as it is, and Math.round rounds halves up, so 12.5 becomes 13.
        if (mode.g() == 1) {
            amount = amount * grams / 100.0;
        }
        return (int) Math.round(amount);
    }

    /** Drops the dish editor's photo (EntryFlowAction kind 0): deletes its file and clears the state. */
    public static void drop(P.Y_2 path, Context context) {
        // The file is deleted first because deleteStoredFile reads the path from the same state
        // that is cleared next.
        deleteStoredFile(path, context);
        path.setValue(null);
    }

    /** Deletes the file under filesDir that the state's relative path names, if any. */
    public static void deleteStoredFile(androidx.compose.runtime.MutableState path, Context context) {
        String relativePath = (String) path.getValue();
        if (relativePath != null) {
            // The path is relative to filesDir. File.delete's result is not checked, so a missing
            // file raises no error.
            new File(context.getFilesDir(), relativePath).delete();
        }
    }

    /** The nutrient names of quick add's selector, in Nutrient order. */
    private static final List NUTRIENT_NAMES = CollectionsKt.listOf(new String[]{"Ккал", "Белки", "Жиры", "Углеводы"});

    /**
     * Quick add (QuickAddContent; restart ChatScreenLambda): the amount typed on the keypad, in kcal
     * or, in full mode, in grams of the nutrient picked above the keypad. "Добавить" hands
     * (nutrient, amount) to onSave and then closes the screen through onCancel. onPhoto opens the
     * food plugin's photo action and onCustomDish the dish editor. The card takes the clicks made on
     * it, so only the backdrop around it closes the screen.
     */
    public static void NutrientEditor(boolean fullMode, V1.e_2 onSave, V1.a_2 onCancel, b0.p_2 modifier,
            V1.a_2 onPhoto, V1.a_2 onCustomDish, P.o_2 composer, int changed) {
        composer.U(-1290410311);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        P.T_2 empty = P.k_2.a;
        composer.T(1849434622);
        Object amountValue = composer.H();
        if (amountValue == empty) {
            amountValue = P.b_2.p("");
            composer.d0(amountValue);
        }
        P.Y_2 amount = (P.Y_2) amountValue;
        Object indexValue = composer.H();
        if (indexValue == empty) {
            indexValue = new P.d0_2(0);
            composer.d0(indexValue);
        }
        P.d0_2 nutrientIndex = (P.d0_2) indexValue;
        Object sourceValue = composer.H();
        if (sourceValue == empty) {
            sourceValue = new w.k_2();
            composer.d0(sourceValue);
        }
        composer.p(false);
        // Outside full mode the index is ignored and the amount is always kcal, even if
        // nutrientIndex was moved earlier.
        Nutrient nutrient = fullMode ? Nutrient.entries.get(nutrientIndex.g()) : Nutrient.KCAL;
        String typed = (String) amount.getValue();
        b0.p_2 card = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.a_2.b(U1.a_2.j(modifier != null ? modifier : androidx.compose.foundation.layout.c_2.a,
                        E.e_2.b(28)), colors.surface, i0.D_2.a), 20),
                sourceValue, null, false, () -> Unit.INSTANCE, 28);
        startLayout(composer, y.r_2.a(y.j_2.g(14), b0.c_2.q, composer, 6), card);
        startLayout(composer, y.M_2.a(y.j_2.a, b0.c_2.o, composer, 48), b0.m_2.a);
        y.c_2.a(composer, y.O_2.a(1.0F));
        L.W_2.c(onCancel, null, false, null, null, null, ComposableIconCache.closeButtonLabel, composer, 805306368, 510);
        composer.p(true);
        // The typed amount, "0" while nothing is typed, and its unit.
        UiComponents.Heading(typed.isEmpty() ? "0" : typed, 48, composer, 0, 0);
        UiComponents.UppercaseLabel(nutrient == Nutrient.KCAL ? "ккал" : "грамм", null, 0L, composer, 0, 6);
        composer.T(-1563142511);
        if (fullMode) {
            UiComponents.SegmentedSelector(NUTRIENT_NAMES, nutrientIndex.g(), new ForwardingLambda(nutrientIndex, 3), null, composer, 0);
        }
        composer.p(false);
        UiComponents.NumericKeypad(new SpeechInputCallback(amount, 4),
                new BooleanStateAction(amount, 10), new BooleanStateAction(amount, 11), composer, 0);
        // Nothing is added while no amount is typed (the keypad never lets it start with 0).
        V1.a_2 save = () -> {
            String value = (String) amount.getValue();
            if (!value.isEmpty()) {
                // parseInt reads the typed digits, so 250 saves (nutrient, 250); onCancel runs
                // only after onSave, closing the screen once the entry has been handed on.
                onSave.j(nutrient, Integer.valueOf(Integer.parseInt(value)));
                onCancel.a();
            }
            return Unit.INSTANCE;
        };
        // save is the add button's action, so the button follows the same empty check.
        J1.n_2.e(save, onPhoto, onCustomDish, composer, 384);
        composer.p(true);
        P.q0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new ChatScreenLambda(fullMode, onSave, onCancel, modifier, onPhoto, onCustomDish, changed);
    }

    /**
     * The dish editor ("Своё блюдо" from quick add; restart DateRenderer): a dialog over the screen
     * for one dish with a name, its values per portion or per 100 g (kcal only unless the diary is
     * in full mode), a photo from a picked image, and chips of recent entries to start from. Saving
     * adds the entry to date's diary and hands it to onAdded; closing deletes a photo picked for a
     * dish that was not saved.
     */
    public static void DateSuggestionPicker(FoodDiaryStore store, LocalDate date, V1.c_2 onAdded, V1.a_2 onDismiss,
            P.o_2 composer, int changed) {
        composer.U(1183424418);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        P.T_2 empty = P.k_2.a;
        composer.T(1849434622);
        Object nameValue = composer.H();
        if (nameValue == empty) {
            nameValue = P.b_2.p("");
            composer.d0(nameValue);
        }
        P.Y_2 name = (P.Y_2) nameValue;
        Object gramsValue = composer.H();
        if (gramsValue == empty) {
            gramsValue = P.b_2.p("");
            composer.d0(gramsValue);
        }
        P.Y_2 gramsText = (P.Y_2) gramsValue;
        Object modeValue = composer.H();
        if (modeValue == empty) {
            modeValue = new P.d0_2(0);
            composer.d0(modeValue);
        }
        P.d0_2 mode = (P.d0_2) modeValue;
        Object amountsValue = composer.H();
        if (amountsValue == empty) {
            amountsValue = new Z.v_2();
            composer.d0(amountsValue);
        }
        Z.v_2 amounts = (Z.v_2) amountsValue;
        Object photoValue = composer.H();
        if (photoValue == empty) {
            photoValue = P.b_2.p(null);
            composer.d0(photoValue);
        }
        P.Y_2 photo = (P.Y_2) photoValue;
        Object scopeValue = composer.H();
        if (scopeValue == empty) {
            scopeValue = P.b_2.j(composer);
            composer.d0(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        composer.p(false);
        composer.T(-1633490746);
        // The chips are computed again when store or date changes, so moving the editor to another
        // day reloads its week; full mode below is read on every pass.
        boolean dayChanged = composer.g(store) | composer.g(date);
        Object recentValue = composer.H();
        if (dayChanged || recentValue == empty) {
            recentValue = recentEntries(store, date);
            composer.d0(recentValue);
        }
        List recent = (List) recentValue;
        composer.p(false);
        boolean fullMode = store.isFullMode();
        List categories = fullMode ? Nutrient.entries : CollectionsKt.listOf(new Nutrient[]{Nutrient.KCAL});
        String gramsTyped = (String) gramsText.getValue();
        // An empty grams field counts as 0 g, and parseInt needs digits only. Per 100 g with 250
        // kcal typed and no grams, portionGrams is 0, kcal comes to 0 and saving stays off; typing
        // 80 makes it 200 and turns saving on.
        int portionGrams = gramsTyped.isEmpty() ? 0 : Integer.parseInt(gramsTyped);
        // Saving needs some kcal: per 100 g that also needs the portion's weight.
        boolean saveEnabled = calculateNutrientAmount(amounts, portionGrams, mode, Nutrient.KCAL) > 0;
        c.h_2 picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                new UriHandler(scope, context, photo), composer, 0);
        V1.a_2 onPickPhoto = () -> {
            picker.N(V0.a_2.i());
            return Unit.INSTANCE;
        };
        // One close action, given the photo state and the context, serves as both the dialog's
        // dismiss and the close passed into its content.
        V1.a_2 onClose = new ActionRunner(onDismiss, photo, context, 1);
        V1.a_2 onRemovePhoto = new EntryFlowAction(photo, context);
        // Saving goes through SelectionHandler, which is given store, date, onAdded and the photo
        // state.
        AndroidDialog_androidKt.Dialog(onClose, null, X.j_2.d(-1907526339, new MealEditorContent(colors, (String) photo.getValue(),
                onPickPhoto, recent, saveEnabled, new SelectionHandler(store, date, onAdded, photo), portionGrams, fullMode, onClose,
                onRemovePhoto, name, gramsText, mode, amounts, categories), composer), composer, 0, 2);
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new DateRenderer(store, date, onAdded, onDismiss, changed);
    }

    /**
     * The dish editor's chips: the entries of date and the six days before it, newest first, one per
     * name, at most ten.
     */
    private static List recentEntries(FoodDiaryStore store, LocalDate date) {
        ArrayList recent = new ArrayList();
        HashSet names = new HashSet();
        // Both loops stop at ten chips. Days run from date back six days, and each day is walked
        // from its last entry to its first. HashSet.add returns false for a name already seen, so
        // with tea, soup, tea on one day the chips are tea (the later one), then soup.
        for (int daysBack = 0; daysBack < 7 && recent.size() < 10; daysBack++) {
            ArrayList<FoodEntry> day = store.loadEntries(date.minusDays(daysBack));
            for (int i = day.size() - 1; i >= 0 && recent.size() < 10; i--) {
                FoodEntry entry = day.get(i);
                if (names.add(entry.name)) {
                    recent.add(entry);
                }
            }
        }
        return recent;
    }

    // The assistant: its sheet, the chat and the chat's history.

    /**
     * The assistant over the screen it opens from (the AI button of the main screen, VoiceActivity
     * of the voice widget; restart FoodScreenLambda). It starts with the voice button, or with the
     * chat when openChat (the AI button's second action). An answer in conversation, or the voice
     * screen's "Чат", opens the chat with that exchange. autoClose lets the voice screen close
     * itself once a command is done. Defaults: bit 2 autoClose and bit 4 openChat are false.
     */
    public static void ChatSheet(V1.a_2 onClose, boolean autoClose, boolean openChat, P.o_2 composer, int changed,
            int defaults) {
        composer.U(-1182270405);
        // Bit 2 and bit 4 of defaults set autoClose and openChat to false.
        if ((defaults & 2) != 0) {
            autoClose = false;
        }
        if ((defaults & 4) != 0) {
            openChat = false;
        }
        P.T_2 empty = P.k_2.a;
        composer.T(1849434622);
        Object animationValue = composer.H();
        if (animationValue == empty) {
            animationValue = new r.d_2(0.0f);
            composer.d0(animationValue);
        }
        r.d_2 animation = (r.d_2) animationValue;
        Object answerValue = composer.H();
        if (answerValue == empty) {
            // A pair with nothing said opens the chat empty.
            answerValue = P.b_2.p(openChat ? new Pair("", "") : null);
            composer.d0(answerValue);
        }
        P.g0_2 answer = (P.g0_2) answerValue;
        Object fadeInValue = composer.H();
        if (fadeInValue == empty) {
            fadeInValue = new app.ui.FadeInAnimation(animation);
            composer.d0(fadeInValue);
        }
        composer.p(false);
        // FadeInAnimation is built once around the animation that starts at 0, and it is handed to
        // P.b_2.e with Unit.INSTANCE, a key that never changes between passes.
        P.b_2.e(composer, (kotlin.jvm.functions.Function2) fadeInValue, Unit.INSTANCE);
        // The content switches on answer's value: null keeps the voice button, and a pair opens
        // the chat.
        androidx.compose.animation.a_2.a(answer.getValue(), androidx.compose.foundation.layout.c_2.b,
                new app.ui.ContentLambda2(4), null, "assistant", null,
                new app.ui.WidgetContentRenderer(animation, onClose, autoClose, answer), composer, 0, 0);
        P.q0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new app.ui.FoodScreenLambda(onClose, autoClose, openChat, changed, defaults);
    }

    /**
     * The chat with the assistant (restart MultiAction kind 1): the current thread's messages, or
     * with "История" the past threads; a field to type a message, or the microphone to dictate one
     * while it is empty; "Новый" starts a new thread and ✕ closes. answer, when given, starts the
     * thread with a voice exchange: what was said and the assistant's answer.
     */
    public static void AssistantScreen(kotlin.jvm.functions.Function0 onClose, Pair answer, P.o_2 composer,
            int changed) {
        composer.U(-1490285377);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        P.T_2 empty = P.k_2.a;
        composer.T(1849434622);
        Object storeValue = composer.H();
        if (storeValue == empty) {
            storeValue = new app.ui.ChatStore(context);
            composer.d0(storeValue);
        }
        app.ui.ChatStore store = (app.ui.ChatStore) storeValue;
        Object scopeValue = composer.H();
        if (scopeValue == empty) {
            scopeValue = P.b_2.j(composer);
            composer.d0(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Object threadValue = composer.H();
        if (threadValue == empty) {
            // A new thread id is taken only when this slot is first filled.
            threadValue = P.b_2.p(app.ui.ChatStore.newThreadId());
            composer.d0(threadValue);
        }
        P.g0_2 threadId = (P.g0_2) threadValue;
        Object messagesValue = composer.H();
        if (messagesValue == empty) {
            ArrayList first = new ArrayList();
            // A voice exchange starts the thread with two messages, the first built with true and
            // the second with false; without answer the list starts empty.
            if (answer != null) {
                first.add(new app.ui.ChatMessage(true, (String) answer.getFirst(), null, false, 4));
                first.add(new app.ui.ChatMessage(false, (String) answer.getSecond(), null, false, 4));
            }
            messagesValue = P.b_2.p(first);
            composer.d0(messagesValue);
        }
        P.g0_2 messages = (P.g0_2) messagesValue;
        Object typingValue = composer.H();
        if (typingValue == empty) {
            typingValue = P.b_2.p(Boolean.FALSE);
            composer.d0(typingValue);
        }
        P.g0_2 typing = (P.g0_2) typingValue;
        Object historyValue = composer.H();
        if (historyValue == empty) {
            historyValue = P.b_2.p(Boolean.FALSE);
            composer.d0(historyValue);
        }
        P.g0_2 showHistory = (P.g0_2) historyValue;
        Object listeningValue = composer.H();
        if (listeningValue == empty) {
            listeningValue = P.b_2.p(Boolean.FALSE);
            composer.d0(listeningValue);
        }
        P.g0_2 listening = (P.g0_2) listeningValue;
        Object levelValue = composer.H();
        if (levelValue == empty) {
            levelValue = new P.c0_2(0.0f);
            composer.d0(levelValue);
        }
        P.c0_2 level = (P.c0_2) levelValue;
        Object heardValue = composer.H();
        if (heardValue == empty) {
            heardValue = P.b_2.p("");
            composer.d0(heardValue);
        }
        P.g0_2 heard = (P.g0_2) heardValue;
        Object inputValue = composer.H();
        if (inputValue == empty) {
            inputValue = P.b_2.p("");
            composer.d0(inputValue);
        }
        P.g0_2 input = (P.g0_2) inputValue;
        Object listValue = composer.H();
        if (listValue == empty) {
            listValue = new app.list.ItemClickListener(0);
            composer.d0(listValue);
        }
        app.list.ItemClickListener listState = (app.list.ItemClickListener) listValue;
        composer.p(false);
        // The voice launcher: it asks for the microphone if needed and runs the recognizer.
        V1.c_2 launcher = app.ui.VoiceScreenKt.rememberLauncher(composer);
        // close wraps onClose as a V1.a_2, and both the back handler and the ✕ use it.
        V1.a_2 close = onClose::invoke;
        // A new message or the typing row scrolls the list to its last row.
        P.b_2.f(Integer.valueOf(((List) messages.getValue()).size()), typing.getValue(),
                new app.ui.LastIndexJob(listState, messages, typing), composer);
        U1.a_2.a(true, close, composer, 0, 0);
        b0.p_2 screen = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b, colors.background, i0.D_2.a), 16, 12);
        startLayout(composer, y.r_2.a(y.j_2.g(10), b0.c_2.q, composer, 6), screen);
        startLayout(composer, y.M_2.a(y.j_2.a, b0.c_2.o, composer, 48), androidx.compose.foundation.layout.c_2.a);
        L.W_2.c(new BooleanStateAction(showHistory, 4), null, true, null, null, null,
                X.j_2.d(-1436611286, new app.ui.ContentLambda3(showHistory, 0), composer), composer, 0, 0);
        y.c_2.a(composer, y.O_2.a(1.0F));
        L.W_2.c(new ActionRunner(store, threadId, messages, 0), null, true, null, null, null,
                app.ui.ComposableLambdas.newButtonLabel, composer, 0, 0);
        UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.e(b0.m_2.a, 40), true, null, close,
                app.ui.ComposableLambdas.closeIconLabel, composer, 0, 12);
        composer.p(true);
        // history is read once per pass and chooses both the animated content and the bottom
        // control, so the two always agree.
        boolean history = ((Boolean) showHistory.getValue()).booleanValue();
        androidx.compose.animation.a_2.a(Boolean.valueOf(history), y.O_2.a(1.0F), new app.ui.ContentLambda2(5), null,
                "chat", null, new app.ui.PluginListContent2(store, threadId, messages, showHistory, listState, typing,
                        colors), composer, 0, 0);
        composer.T(-1062384522);
        // In history the bottom shows the new chat button; otherwise it shows the input panel,
        // which switches between dictation and typing on listening.
        if (history) {
            UiComponents.PressableButton(true, androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.a, 52), true, null,
                    new app.ui.MultiAction2(store, threadId, messages, showHistory, 0),
                    app.ui.ComposableLambdas.newChatLabel, composer, 0, 12);
        } else {
            androidx.compose.animation.a_2.a(listening.getValue(), androidx.compose.foundation.layout.c_2.a,
                    new app.ui.ContentLambda2(5), null, "input", null,
                    new app.ui.PluginPanelContent(colors, launcher, store, scope, context, level, heard, input, typing,
                            listening, messages, threadId), composer, 0, 0);
        }
        composer.p(false);
        composer.p(true);
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new app.ui.MultiAction(1, onClose, answer);
    }

    /**
     * The chat's past threads, newest first (restart BackgroundAction): a tap opens one through
     * onSelect(id), ✕ deletes it. currentId marks the thread that is open.
     */
    public static void HistoryList(app.ui.ChatStore store, String currentId, kotlin.jvm.functions.Function1 onSelect,
            P.o_2 composer, int changed) {
        composer.U(-336127402);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        P.T_2 empty = P.k_2.a;
        composer.T(-1633490746);
        boolean storeChanged = composer.g(store);
        Object threadsValue = composer.H();
        // The threads are loaded again only when store's check or the empty slot calls for it.
        if (storeChanged || threadsValue == empty) {
            threadsValue = P.b_2.p(store.loadThreads());
            composer.d0(threadsValue);
        }
        P.g0_2 threads = (P.g0_2) threadsValue;
        Object formatValue = composer.H();
        if (formatValue == empty) {
            // The formatter is made once with AppLocale.display: the day without a leading zero,
            // the full month name and 24-hour time.
            formatValue = new java.text.SimpleDateFormat("d MMMM, HH:mm", app.ui.AppLocale.display);
            composer.d0(formatValue);
        }
        composer.p(false);
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.c_2.b,
                new app.list.ItemClickListener(0), new app.ui.PermissionDialogContent(threads, currentId, colors, onSelect,
                        store, formatValue, 0), composer);
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new app.ui.BackgroundAction(store, currentId, onSelect, changed, 0);
    }

    /** LazyColumn under the name the chat's message list calls it: the list hands on to LazyColumn. */
    public static void itemList(int changed, int defaults, app.list.ItemClickListener state, P.o_2 composer,
            kotlin.jvm.functions.Function1 content, Object horizontalAlignment, Object modifier, Object flingBehavior,
            Object overscroll, Object verticalArrangement, Object contentPadding, boolean reverseLayout) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, content, composer);
    }

    /**
     * One chat message (restart MultiAction kind 0): the person's on the right, the assistant's on
     * the left, and under an answer the outcome of each plugin action it ran.
     */
    public static void ChatMessageItem(app.ui.ChatMessage message, b0.p_2 modifier, P.o_2 composer, int changed) {
        composer.U(1707338021);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        // The person's messages align to b0.c_2.m and the assistant's to b0.c_2.k; the bubble
        // colours swap the same way.
        startLayout(composer, y.n_2.d(message.fromUser ? b0.c_2.m : b0.c_2.k, false),
                b0.p_2.Element.join(modifier, androidx.compose.foundation.layout.c_2.a));
        b0.p_2 bubble = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(U1.a_2.j(b0.m_2.a,
                E.e_2.b(18)), message.fromUser ? colors.content : colors.card, i0.D_2.a), 14, 10);
        startLayout(composer, y.r_2.a(y.j_2.g(6), b0.c_2.q, composer, 6), bubble);
        composer.T(-1119520330);
        // A blank text draws no text line, while the actions below still show.
        if (!StringsKt.isBlank(message.text)) {
            chatText(message.text, message.fromUser ? colors.background : colors.foreground, 16, composer);
        }
        composer.p(false);
        composer.T(-1119520331);
        if (!message.actions.isEmpty()) {
            // Actions are joined one per line, and a limit of -1 means no truncation, so the ...
            // is never added.
            chatText(kotlin.collections.CollectionsKt.joinToString(message.actions, "\n", "", "", -1, "...",
                    (kotlin.jvm.functions.Function1) new app.ui.ContentLambda2(3)), colors.dim, 14, composer);
        }
        composer.p(false);
        // The two p(true) calls close the bubble column and then the outer box, in reverse order
        // of the startLayout calls.
        composer.p(true);
        composer.p(true);
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new app.ui.MultiAction(0, message, modifier);
    }

    /** The row that shows the assistant is answering (restart CallbackAdapter kind 1). */
    public static void TypingIndicator(b0.p_2 modifier, P.o_2 composer, int changed) {
        composer.U(-960126155);
        UiComponents.LoadingDots(0, 6, composer, androidx.compose.foundation.layout.b_2.h(modifier, 4, 8));
        P.q0_2 restart = composer.r();
        if (restart == null) {
            return;
        }
        restart.d = new app.ui.CallbackAdapter(modifier, 1);
    }

    /**
     * A message typed or dictated in the chat: it joins the thread at once, the typing row shows,
     * and the assistant's turn (WidgetRefresher) runs in scope, then saves the thread.
     */
    public static void sendMessage(app.ui.ChatStore store, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState typing, androidx.compose.runtime.MutableState messages,
            androidx.compose.runtime.MutableState threadId, Context context, String text) {
        // plus builds a new list instead of changing the old one, so messages gets a new value.
        // The message and typing are both set before launch, so they show before the reply
        // arrives.
        messages.setValue(CollectionsKt.plus((List) messages.getValue(),
                new app.ui.ChatMessage(true, text, null, false, 4)));
        typing.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.WidgetRefresher(context, store, messages, threadId, typing));
    }

    /** Starts a layout node (Row, Column or Box by its policy) with its modifier; p(true) ends it. */
    public static void startLayout(P.o_2 composer, Object policy, b0.p_2 modifier) {
        // keyHash and the current locals are read before the node starts; the policy, locals, key
        // hash and modifier are then set into it in that order.
        int keyHash = composer.P_3;
        P.k0_2 locals = composer.m();
        b0.p_2 materialized = b0.a_2.c(composer, modifier);
        composer.W();
        if (composer.O) {
            composer.l(y0.i.b);
        } else {
            composer.g0();
        }
        P.b_2.t(composer, y0.i.e, policy);
        P.b_2.t(composer, y0.i.d, locals);
        // The key hash is set on the first pass and, after that, only when the slot holds a
        // different value.
        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
            B1.d_2.s(keyHash, composer, keyHash, y0.i.f);
        }
        P.b_2.t(composer, y0.i.c, materialized);
    }

    /**
     * The main screen's floating AI button beside the tab bar (restart ItemLambda): "ИИ" on a
     * square button as tall as the bar. A tap runs onClick (the assistant with its voice button),
     * a long press onSecondaryClick (the assistant's chat).
     */
    public static void ActionButton(V1.a_2 onClick, b0.p_2 modifier, float size, V1.a_2 onSecondaryClick, P.o_2 composer,
            int changed) {
        composer.U(-1915337480);
        UiComponents.PressableButton(true, androidx.compose.foundation.layout.c_2.e(modifier, size), true, onSecondaryClick, onClick,
                X.j_2.d(-1106553612, (V1.f_2) (color, c, ch) -> {
                    UiComponents.UppercaseLabel("ИИ", null, ((i0.p_2) color).a, (P.o_2) c, 6, 2);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 0);
        P.q0_2 restart = composer.r();
        if (restart != null) {
            restart.d = new app.ui.ItemLambda(onClick, modifier, size, onSecondaryClick, changed);
        }
    }

    /**
     * A sheet to pick from a list (restart PluginListContent): the title, a row per item that hands
     * the item to onItemClick, "Назад", the primary "Готово" while enabled, and ✕.
     */
    public static void PhotoPickerSheet(boolean enabled, String title, List items, V1.a_2 onBack, V1.a_2 onPrimary,
            V1.c_2 onItemClick, V1.a_2 onClose, P.o_2 composer, int changed) {
        composer.U(-1473104215);
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        startLayout(composer, y.r_2.a(y.j_2.g(6), b0.c_2.q, composer, 6), androidx.compose.foundation.layout.c_2.a);
        chatText(title, colors.foreground, 18, composer);
        // Each item is labelled with String.valueOf, so a null item reads as null, and its button
        // hands the item itself to onItemClick.
        for (Object item : items) {
            sheetButton(String.valueOf(item), true, () -> onItemClick.l(item), composer);
        }
        sheetButton("Назад", true, onBack, composer);
        // Only Готово follows enabled; Назад, ✕ and the item buttons stay enabled.
        sheetButton("Готово", enabled, onPrimary, composer);
        sheetButton("✕", true, onClose, composer);
        composer.p(true);
        P.q0_2 restart = composer.r();
        if (restart != null) {
            restart.d = new app.ui.PluginListContent(enabled, title, items, onBack, onPrimary, onItemClick, onClose, changed);
        }
    }

    private static void sheetButton(String label, boolean enabled, V1.a_2 onClick, P.o_2 composer) {
        UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.a, enabled, null, onClick,
                X.j_2.d(label.hashCode(), (V1.f_2) (color, c, ch) -> {
                    UiComponents.UppercaseLabel(label, null, ((i0.p_2) color).a, (P.o_2) c, 6, 2);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }

    /** A text of the chat's screens in its colour and size (sp). */
    private static void chatText(String text, long color, int size, P.o_2 composer) {
        L.k0_2.b(text, null, color, V0.a_2.J(size), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
    }
}

/*
 * Renders one page of a horizontal pager from its index. The page's route id is taken from
 * pageIds, turned into a plugin id with TabRoutes.pluginIdFromRoute, and looked up in the
 * repository. A found plugin is shown with PluginWidgetUtils.PluginChatScreen; otherwise J1.n_2.d
 * is shown with the repository and date. Each callback is taken from $composer.H() and rebuilt
 * only when one of its input checks returns true or the held value equals P.k_2.a, then handed to
 * $composer.d0.
 */
package app.ui;

import java.time.LocalDate;
import java.util.List;

import app.plugins.PluginStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Tab pager page renderer */
public final class PagerPageContent implements V1.g_2 {
  public final List pageIds;
  public final PluginStore repository;
  public final Z.v_2 thumbnails;
  public final String selectedId;
  public final LocalDate date;
  public final V1.a_2 onOpen;
  public final V1.c_2 onAction;
  public final OrderedRegistry theme;
  public final P.Y_2 pageState;
  public final P.Y_2 scrollState;
  public final V1.a_2 onBack;
  public final P.Y_2 selectedState;
  public final P.e0_2 colors;
  public final P.d0_2 placeholder;

  public PagerPageContent(List pageIds, PluginStore repository, Z.v_2 thumbnails, String selectedId, LocalDate date, V1.a_2 onOpen, V1.c_2 onAction, OrderedRegistry theme, P.Y_2 pageState, P.Y_2 scrollState, V1.a_2 onBack, P.Y_2 selectedState, P.e0_2 colors, P.d0_2 placeholder) {
    this.pageIds = pageIds;
    this.repository = repository;
    this.thumbnails = thumbnails;
    this.selectedId = selectedId;
    this.date = date;
    this.onOpen = onOpen;
    this.onAction = onAction;
    this.theme = theme;
    this.pageState = pageState;
    this.scrollState = scrollState;
    this.onBack = onBack;
    this.selectedState = selectedState;
    this.colors = colors;
    this.placeholder = placeholder;
  }

  @Override
  public final Object g(Object scope, Object page, Object composer, Object changed) {
    C.A_2 $this$HorizontalPager = (C.A_2) scope;
    int index = ((Number) page).intValue();
    P.o_2 $composer = (P.o_2) composer;
    ((Number) changed).intValue();
    Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
    List pageIds = this.pageIds;
    // index must lie within pageIds, or get throws IndexOutOfBoundsException.
    String pageId = (String) pageIds.get(index);
    String plugId = TabRoutes.pluginIdFromRoute(pageId);
    PluginStore repository = this.repository;
    // A route with no plugin id, or an id the repository cannot find, leaves plugin null and sends
    // the page to the else branch.
    PluginInfo plugin = plugId != null ? repository.findById(plugId) : null;
    P.T_2 empty = P.k_2.a;
    P.Y_2 scrollState = this.scrollState;
    P.Y_2 pageState = this.pageState;
    OrderedRegistry theme = this.theme;
    LocalDate date = this.date;
    V1.c_2 onAction = this.onAction;
    if (plugin != null) {
      $composer.T(-744385121);
      String pluginId = plugin.manifest.id;
      $composer.R(-1824839060, this.thumbnails.get(pluginId));
      String selectedId = this.selectedId;
      // Only the page whose id equals selectedId receives the value of selectedState; every other
      // page gets an empty string.
      String pendingId = pageId.equals(selectedId) ? (String) this.selectedState.getValue() : "";
      // date must be non-null in both branches; checkNotNull throws otherwise.
      Intrinsics.checkNotNull(date);
      $composer.T(-1633490746);
      // The checks are joined with the non-short-circuit |, so every check runs each time even
      // after one returns true.
      boolean onDateChange = $composer.g(onAction) | $composer.i(pageIds);
      Object onDateChange_ = $composer.H();
      if (onDateChange || onDateChange_ == empty) {
        // Same captures as the CallbackRunner built for later pages, but with 0 as the last
        // argument instead of 1.
        onDateChange_ = new CallbackRunner(onAction, pageIds, 0);
        $composer.d0(onDateChange_);
      }
      V1.a_2 onDateChangeAction = (V1.a_2) onDateChange_;
      $composer.p(false);
      $composer.T(-1224400529);
      // onAction is among the checks here, while the else branch checks it separately before
      // combining.
      boolean onTextDelta = $composer.i(theme) | $composer.g(pageState) | $composer.i(pageIds) | $composer.g(scrollState) | $composer.g(onAction);
      Object onTextDelta_ = $composer.H();
      if (onTextDelta || onTextDelta_ == empty) {
        P.Y_2 selectedState = this.selectedState;
        P.e0_2 colors = this.colors;
        Z.v_2 thumbnails = this.thumbnails;
        onTextDelta_ = new PluginOpenAction(theme, thumbnails, pageIds, onAction, selectedState, colors, pageState, scrollState, 1);
        $composer.d0(onTextDelta_);
      }
      W1.i openInput = (W1.i) onTextDelta_;
      $composer.p(false);
      // The same PluginOpenAction object, already cast to W1.i, is passed on as a V1.e_2.
      V1.e_2 openInputAttachment = (V1.e_2) openInput;
      boolean isActive = pageId.equals(selectedId);
      V1.a_2 latestDateChange = null;
      // Only pages after the first get latestDateChange; at index 0 it stays null. For example,
      // page 2 builds a CallbackRunner with 1, while page 0 passes null.
      if (index > 0) {
        $composer.T(-1633490746);
        boolean attachChanged = $composer.g(onAction) | $composer.i(pageIds);
        Object nextId = $composer.H();
        if (attachChanged || nextId == empty) {
          nextId = new CallbackRunner(onAction, pageIds, 1);
          $composer.d0(nextId);
        }
        latestDateChange = (V1.a_2) nextId;
        $composer.p(false);
      }
      OrderedRegistry theme_ = this.theme;
      // The literal true and the values 12582912 and 0 are passed as they stand.
      app.plugin.ui.PluginWidgetUtils.PluginChatScreen(plugin, repository, pendingId, date, this.onOpen, onDateChangeAction, openInputAttachment, true, theme_, this.onBack, isActive, latestDateChange, $composer, 12582912, 0);
      $composer.p(false);
      $composer.p(false);
    } else {
      $composer.T(-1824813510);
      Intrinsics.checkNotNull(date);
      $composer.T(-1224400529);
      boolean openWeekly = $composer.i(theme) | $composer.g(pageState) | $composer.i(pageIds) | $composer.g(scrollState);
      boolean state = $composer.g(onAction) | openWeekly;
      Object progress = $composer.H();
      if (state || progress == empty) {
        P.Y_2 selectedState = this.selectedState;
        P.e0_2 colors = this.colors;
        Z.v_2 thumbnails = this.thumbnails;
        // StatusUpdater takes the same captures as PluginOpenAction, minus the trailing 1.
        progress = new StatusUpdater(theme, thumbnails, pageIds, onAction, selectedState, colors, pageState, scrollState);
        $composer.d0(progress);
      }
      V1.c_2 onChoice = (V1.c_2) progress;
      Object onPlanChoice = B1.d_2.g($composer, false, 5004770);
      // This callback has no input checks. A new CounterStepAction is built only when the value
      // from B1.d_2.g equals P.k_2.a.
      if (onPlanChoice == empty) {
        P.d0_2 placeholder = this.placeholder;
        onPlanChoice = new CounterStepAction(placeholder, 1);
        $composer.d0(onPlanChoice);
      }
      V1.a_2 onOverviewAction = (V1.a_2) onPlanChoice;
      $composer.p(false);
      // The sixth argument is always null on this path.
      J1.n_2.d(repository, date, onChoice, this.onBack, onOverviewAction, null, $composer, 24576);
      $composer.p(false);
    }
    return Unit.INSTANCE;
  }
}

package androidx.activity.compose;

/** Stand-in: androidx.activity.compose.ActivityResultRegistryKt (rememberLauncherForActivityResult). */
public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /**
     * One launcher per call site, registered with the composition's activity (LocalContext); the
     * result goes to the onResult of the latest composition.
     */
    public static c.h_2 rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1<?, ?> onResult, runtime.Composer composer, int changed) {
        P.o_2 comp = (P.o_2) composer;
        Object slot = comp.H();
        if (slot == P.k_2.a) {
            android.content.Context context = (android.content.Context)
                    comp.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            slot = new c.h_2(context, contract, onResult);
            comp.d0(slot);
        }
        c.h_2 launcher = (c.h_2) slot;
        // Only onResult is refreshed; the first contract stays, where androidx also tracks a new
        // contract.
        launcher.setOnResult(onResult);
        return launcher;
    }
}

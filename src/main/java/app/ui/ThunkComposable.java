/*
 * Calls a render function again with a stored content object, a slot action and saved flags. Kinds
 * 0 and 1 both call renderIconButton, and every other kind calls SettingsScreen.tabList.
 */
package app.ui;

import app.plugins.PluginStore;
import kotlin.Unit;

public final class ThunkComposable implements V1.e_2 {
    public final Object content;
    public final int flags;
    public final int kind;
    public final V1.a_2 slot;

    /**
     * Argument order is content, slot, flags, then kind.
     */
    public ThunkComposable(Object obj, V1.a_2 slot, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.slot = slot;
        this.flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        P.o_2 composer = (P.o_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Bit 0 is set in the saved flags before P.b_2.w, so 6 becomes 7; the caller's
                // integer is read only as a null check.
                int updatedFlags = P.b_2.w(this.flags | 1);
                VoiceScreenKt.renderIconButton((functions.Function2) this.content, (functions.Action) this.slot, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = P.b_2.w(this.flags | 1);
                VoiceScreenKt.renderIconButton((functions.Function2) this.content, (functions.Action) this.slot, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updatedFlags = P.b_2.w(this.flags | 1);
                // Kind 2 and any other kind value land here, and content must then be a
                // PluginStore.
                SettingsScreen.tabList((PluginStore) this.content, this.slot, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

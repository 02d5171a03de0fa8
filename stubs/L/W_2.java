package L;

/**
 * Stand-in: the shrunk name of the material3 composables AndroidAlertDialog_androidKt and ButtonKt
 * that the code calls: a AlertDialog, c TextButton.
 */
public final class W_2 {
    private W_2() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties): a dialog node with its dismiss request, holding the title, the text and the
     * buttons (dismiss, then confirm). It shows while the caller calls it.
     */
    public static void a(V1.a_2 onDismissRequest, V1.e_2 confirmButton, Object modifier, V1.e_2 dismissButton,
            V1.e_2 title, V1.e_2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            P.o_2 composer, int changed) {
        // Shape, colours, tonal elevation and properties are ignored here, whereas the library's
        // dialog applies them and shows in a window of its own.
        y0.G_2 node = y0.G_2.begin(composer, "Dialog");
        node.onDismiss = onDismissRequest;
        node.setModifier(modifier);
        if (title != null) {
            title.j(composer, 0);
        }
        if (text != null) {
            text.j(composer, 0);
        }
        if (dismissButton != null) {
            dismissButton.j(composer, 0);
        }
        confirmButton.j(composer, 0);
        y0.G_2.end(composer);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content): a button node
     * (clickable while enabled) holding its content, which runs in a RowScope. mask bit 4 means
     * enabled took its default (true).
     */
    public static void c(V1.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, V1.f_2 content, P.o_2 composer, int changed, int mask) {
        boolean isEnabled = (mask & 4) != 0 || enabled;
        // Shape, colours and content padding are ignored here, unlike the library's TextButton.
        y0.G_2 node = y0.G_2.begin(composer, "Button");
        node.setModifier(modifier);
        if (isEnabled) {
            node.onClick = onClick;
        }
        content.h(y.O_2.INSTANCE, composer, 0);
        y0.G_2.end(composer);
    }
}

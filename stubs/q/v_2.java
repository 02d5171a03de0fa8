package q;

/** Stand-in: the shrunk name of androidx.compose.animation.ContentTransform (enter togetherWith exit). */
public class v_2 {
    public final H_2 targetContentEnter;
    public final I_2 initialContentExit;

    public v_2(H_2 targetContentEnter, I_2 initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}

package b;

/**
 * Stand-in: the shrunk name of androidx.activity.ComponentActivity's ReportFullyDrawnExecutor: f is
 * the runnable waiting to run.
 */
public final class i {
    public Runnable f;
}

package C;

/** Stand-in: the shrunk name of the pager's defaults; a is the default page spacing (0 dp). */
public final class O_2 {
    public static final float a = 0.0f;

    private O_2() {
    }
}

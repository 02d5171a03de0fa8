package Z1;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in: the shrunk name of kotlin.random.Random.Default (the members the code calls): e is the
 * Random.Default object, f the platform random it hands on to, whose a() is the java.util.Random
 * that does the work (on the JVM, ThreadLocalRandom).
 */
public final class e_2 {
    public static final kotlin.random.Random.Default e = kotlin.random.Random.Default;
    public static final Platform f = new Platform();

    private e_2() {
    }

    /** The platform random behind Random.Default; a() is its java.util.Random. */
    public static final class Platform {
        public java.util.Random a() {
            return ThreadLocalRandom.current();
        }
    }
}

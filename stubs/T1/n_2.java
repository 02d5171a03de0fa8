package T1;

/**
 * Stand-in: the shrunk name of copyRecursively's default onError lambda
 * ({ _, exception -> throw exception }); its one value is e. invoke is j(file, exception).
 */
public final class n_2 implements V1.e_2 {
    public static final n_2 e = new n_2();

    private n_2() {
    }

    @Override
    public Object j(Object file, Object exception) {
        throw n_2.<RuntimeException>rethrow((Throwable) exception);
    }

    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

package Y0;

/**
 * Stand-in: a shrunk Compose UI class whose task (DispatchTask kinds 7 and 8) calls a(); its role
 * is not identified and nothing in the code makes one, so it declares only that member.
 */
public interface i {
    void a();
}

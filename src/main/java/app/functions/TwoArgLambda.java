package app.functions;

/**
 * Two-argument callback; AboutLibrariesActivity passes it a composer and an Integer of flags.
 */
public interface TwoArgLambda extends ab.e_2 {
    Object invoke(Object first, Object second);
}

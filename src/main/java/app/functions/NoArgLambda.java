package app.functions;

/**
 * Zero-argument callback; AboutLibrariesActivity uses it for its back action.
 */
public interface NoArgLambda extends ab.e_2 {
    Object invoke();
}

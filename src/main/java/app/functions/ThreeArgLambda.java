package app.functions;

/**
 * Three-argument callback; its method is named call, not invoke as in lower arities.
 */
public interface ThreeArgLambda extends ab.e_2 {
    Object call(Object first, Object second, Object third);
}

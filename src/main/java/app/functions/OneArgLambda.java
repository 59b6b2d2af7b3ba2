package app.functions;

/**
 * Single-argument callback; the argument and result are untyped Objects, so callers must cast.
 */
public interface OneArgLambda extends ab.e_2 {
    Object invoke(Object argument);
}

package app.functions;

/**
 * Four-argument callback using call; all arguments and the result are untyped.
 */
public interface FourArgLambda extends ab.e_2 {
    Object call(Object first, Object second, Object third, Object fourth);
}

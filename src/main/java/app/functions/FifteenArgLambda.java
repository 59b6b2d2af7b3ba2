package app.functions;

/**
 * Declares nothing itself; callers rely solely on the ab.e_2 supertype.
 */
public interface FifteenArgLambda extends kotlin.Function {
}

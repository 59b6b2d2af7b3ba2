package app.functions;

/**
 * Declares nothing itself; callers rely solely on the kotlin.Function supertype.
 */
public interface FifteenArgLambda extends kotlin.Function {
}

package app.functions;

/**
 * Adds no method of its own beyond the kotlin.Function supertype.
 */
public interface TwentyOneArgLambda extends kotlin.Function {
}

package app.functions;

/**
 * Adds no method of its own beyond the kotlin.Function supertype.
 */
public interface TwelveArgLambda extends kotlin.Function {
}

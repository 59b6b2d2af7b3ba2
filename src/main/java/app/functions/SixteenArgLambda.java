package app.functions;

/**
 * Adds no method of its own beyond the ab.e_2 supertype.
 */
public interface SixteenArgLambda extends kotlin.Function {
}

package app.functions;

/**
 * Marker interface with no method; behaviour comes only from kotlin.Function.
 */
public interface ThirteenArgLambda extends kotlin.Function {
}

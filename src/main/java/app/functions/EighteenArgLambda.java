package app.functions;

/**
 * Marker interface with no method; behaviour comes only from kotlin.Function.
 */
public interface EighteenArgLambda extends kotlin.Function {
}

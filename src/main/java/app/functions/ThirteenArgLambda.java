package app.functions;

/**
 * Marker interface with no method; behaviour comes only from ab.e_2.
 */
public interface ThirteenArgLambda extends kotlin.Function {
}

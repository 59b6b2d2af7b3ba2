package app.functions;

/**
 * No method is declared here; only kotlin.Function members are inherited.
 */
public interface FourteenArgLambda extends kotlin.Function {
}

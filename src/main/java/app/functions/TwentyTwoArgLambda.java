package app.functions;

/**
 * Declares no method; only the kotlin.Function supertype contract applies here.
 */
public interface TwentyTwoArgLambda extends kotlin.Function {
}

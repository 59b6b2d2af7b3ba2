package app.functions;

/**
 * Declares no method; only the ab.e_2 supertype contract applies here.
 */
public interface TwentyTwoArgLambda extends kotlin.Function {
}

package app.functions;

/**
 * No method is declared here; only ab.e_2 members are inherited.
 */
public interface SixArgLambda extends kotlin.Function {
}

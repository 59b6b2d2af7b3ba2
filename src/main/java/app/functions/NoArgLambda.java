/*
 * Function0 subtype that redeclares invoke, with no arguments, returning Object.
 */
package app.functions;

public interface NoArgLambda extends kotlin.jvm.functions.Function0 {
    Object invoke();
}

/*
 * Function1 subtype that redeclares invoke, taking one Object and returning Object.
 */
package app.functions;

public interface OneArgLambda extends kotlin.jvm.functions.Function1 {
    Object invoke(Object argument);
}

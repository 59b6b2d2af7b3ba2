/*
 * Function2 subtype that redeclares invoke, taking two Objects and returning Object.
 */
package app.functions;

public interface TwoArgLambda extends kotlin.jvm.functions.Function2 {
    Object invoke(Object first, Object second);
}

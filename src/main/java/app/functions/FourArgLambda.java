/*
 * Kotlin function type whose call method takes four Object arguments.
 */
package app.functions;

public interface FourArgLambda extends kotlin.Function {
    Object call(Object first, Object second, Object third, Object fourth);
}

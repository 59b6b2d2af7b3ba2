/*
 * Kotlin function type whose call method takes seven Object arguments.
 */
package app.functions;

public interface SevenArgLambda extends kotlin.Function {
    Object call(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}

/*
 * Kotlin function type whose call method takes nine Object arguments.
 */
package app.functions;

public interface NineArgLambda extends kotlin.Function {
    Object call(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth);
}

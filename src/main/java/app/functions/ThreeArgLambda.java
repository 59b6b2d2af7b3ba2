/*
 * Function3 over Objects that adds a separate three-argument call method.
 */
package app.functions;

public interface ThreeArgLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object call(Object first, Object second, Object third);
}

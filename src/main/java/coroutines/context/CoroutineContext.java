/*
 * Defines a coroutine context as a keyed set of elements, where each element is itself a one-entry
 * context. ElementDefaults supplies what a lone element needs: lookup succeeds only for its own
 * key, fold applies the operation once, removing its own key leaves the empty context, and adding
 * another context folds that context onto the element.
 */
package coroutines.context;

import gi.p_2;

import kotlin.coroutines.CoroutineContext$plus$1;
import kotlin.coroutines.EmptyCoroutineContext;

public interface CoroutineContext {

    <E extends Element> E get(Key<E> key);

    <R> R fold(
            R initial,
            p_2<? super R, ? super Element, ? extends R> operation
    );

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key<?> key);

    public interface Key<E extends Element> {
    }

    public interface Element extends CoroutineContext {

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementDefaults {

            /**
             * Default implementation for `Element.get` method.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                // On a match from k4.e_2.d the element is cast to the requested type; otherwise
                // null is returned.
                return (!(k4.e_2.d(element.getKey(), key)) ? null : (E) element);
            }

            /**
             * Default implementation for `Element.fold` method.
             */
            public static <R> R fold(
                    Element element,
                    R initial,
                    p_2<? super R, ? super Element, ? extends R> operation
            ) {
                k4.e_2.i(operation, "operation");
                return (operation.invoke(initial, element));
            }

            /**
             * Default implementation for `Element.minusKey` method.
             */
            public static CoroutineContext minusKey(Element element, Key<?> key) {
                k4.e_2.i(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // as it is.
                return (k4.e_2.d(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element);
            }

            /**
             * Default implementation for `Element.plus` method.
             */
            public static CoroutineContext plus(Element element, CoroutineContext context) {
                k4.e_2.i(context, "context");
                // Adding the empty context returns the element unchanged; otherwise the other
                // context is folded with this element as the starting value, using the library's
                // plus combiner.
                return (context != EmptyCoroutineContext.INSTANCE ? context.fold(element, CoroutineContext$plus$1.INSTANCE) : element);
            }
        }
    }
}

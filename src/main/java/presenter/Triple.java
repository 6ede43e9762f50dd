/*
 * Immutable holder for three values of different types; its fields are final and the getters
 * return them as stored.
 */
package presenter;

/**
 * 方法返回的三个不同类型的结果
 */

public class Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    public T getThird() {
        return third;
    }

}

/*
 * Immutable, serializable pair of two values that are compared by content. equals and hashCode
 * call methods on both parts, so neither part may be null when they are used.
 */
package com.solrovia.toolbox.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Pair<F, S> implements Serializable {
    private static final long SERIAL_UID = -7997156669829572043L;
    /**
     * Fixes the serialization version id instead of letting Java compute it from the class shape.
     */
    private static final long serialVersionUID = SERIAL_UID;
    @SuppressWarnings("unused")
    public final F   first;
    @SuppressWarnings("unused")
    public final S   second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof Pair<?, ?>) {
            try {
                @SuppressWarnings("unchecked")
                Pair<Object, Object> that = (Pair<Object, Object>) obj;
                return this.first.equals(that.first) && this.second.equals(that.second);
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, component hashes 1 and 2 give 31 × (31 + 1) + 2 = 994.
        return 31 * (31 + first.hashCode()) + second.hashCode();
    }

    /**
     * Factory that lets the type arguments be inferred from the two values.
     */
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }
}

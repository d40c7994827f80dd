// Stands in for Guava's compiled immutable multimap base (com.google.common.collect.f in the first
// commit), whose constructor is not open to other packages: holds the backing map and the size.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Map;

public abstract class f<K, V> implements Serializable {
    public final transient Map<K, ?> map;
    public final transient int size;

    protected f(Map<K, ?> map, int size) {
        this.map = map;
        this.size = size;
    }
}

// Stand-in for the list-adapter library's item provider (one view type of a BaseProviderMultiAdapter).
package com.chad.library.adapter.base.provider;

public abstract class BaseItemProvider<T> {
}

// Stands in for BaseRecyclerViewAdapterHelper's LoadMoreModule marker (library not served here):
// an adapter that implements it gets a load-more module.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}

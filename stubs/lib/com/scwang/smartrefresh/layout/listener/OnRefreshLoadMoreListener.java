/*
 * Stand-in for OnRefreshLoadMoreListener of the SmartRefreshLayout 1.x library, written from this
 * app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

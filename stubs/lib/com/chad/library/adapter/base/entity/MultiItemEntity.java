/*
 * Stand-in for MultiItemEntity of the BaseRecyclerViewAdapterHelper 2.x library, written from this
 * app's callers: an item that tells BaseMultiItemQuickAdapter its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

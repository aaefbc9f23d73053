// Stand-in for the PickerView wheel adapter (com.bigkoo.pickerview.wheelview), a package no
// published artifact holds: the items a WheelView shows.
package com.bigkoo.pickerview.wheelview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    /** The index of the item, or -1 if it is not in the adapter. */
    int indexOf(T item);
}

// Stand-in for the pickerview library's WheelAdapter (not served by any registry): the items a WheelView shows.
package com.wu.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}

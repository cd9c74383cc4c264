package com.contrarywind.adapter;

// Stand-in for Android-PickerView's WheelAdapter.
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

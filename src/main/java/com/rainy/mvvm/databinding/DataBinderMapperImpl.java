package com.rainy.mvvm.databinding;

/** This library's binding mapper: the library brings no layouts or variables of its own here. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

package com.brarefen.basics;

/** Variable ids of the bindings; the binding classes use the same numbers. */
public class BR {
    public static final int jsonObject = 2;
}

/*
 * Holds the variable id that each binding's setVariable compares against to recognise jsonObject.
 */
package com.brarefen.basics;

/** Variable ids of the bindings. */
public class BR {
    public static final int jsonObject = 2;
}

/*
 * Extends ResourceListBase with one constant, DEFAULT_VALUE, fixed at 0.
 */
package com.renlano.client.android.app.utils;

import unnamed.ResourceListBase;

public class ResourcesLists extends ResourceListBase {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}

/*
 * Integer ids for the binding variables, 0 for _all and then 1 to 13. A binding's setVariable
 * matches on these numbers; for example, DialogDemoTourBindingImpl takes 8, which is fragment.
 */
package com.symetia.piri;

/**
 * Binding variable ids, as in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int activity = 2;
    public static final int campaign = 3;
    public static final int city = 4;
    public static final int content = 5;
    public static final int data = 6;
    public static final int dialog = 7;
    public static final int fragment = 8;
    public static final int handler = 9;
    public static final int item = 10;
    public static final int showcase = 11;
    public static final int story = 12;
    public static final int viewModel = 13;
}

/*
 * Adds no behavior; it only makes HtmlImageGetter's margin constructor public.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * 同 HtmlImageGetter，图片左右各留出 marginDp 的边距（常见问题详情页用）
 */
public class HtmlImageGetter2 extends HtmlImageGetter {

    public HtmlImageGetter2(Context context, TextView textView, int marginDp) {
        super(context, textView, marginDp);
    }
}

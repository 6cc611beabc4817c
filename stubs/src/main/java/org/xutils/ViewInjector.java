package org.xutils;

import android.view.View;

/**
 * 替身: xUtils 3 的 ViewInjector。xUtils 按 @ViewInject 注解把控件填进字段;
 * 这里的应用没有用注解的字段 (控件都用 findViewById 找), 所以注入没有要做的事。
 */
public class ViewInjector {
    public void inject(View view) {
    }
}

// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the header spinner style; written from this app's callers.
package com.scwang.smartrefresh.layout.constant;

/**
 * 头部的移动方式。Translate：头部随内容一起平移。
 */
public enum SpinnerStyle {
    /**
     * Only Translate exists here. The library also offers other styles, such as FixedBehind and
     * Scale.
     */
    Translate
}

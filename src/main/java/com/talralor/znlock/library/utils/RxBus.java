/*
 * Returns the single shared Bus from the rxbus library, so all callers share one event channel.
 */
package com.talralor.znlock.library.utils;

import com.hwangjr.rxbus.Bus;

/**
 * 全局事件总线（rxbus 单例）
 */
public class RxBus {

    public static Bus get() {
        return com.hwangjr.rxbus.RxBus.get();
    }
}

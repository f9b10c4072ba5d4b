/*
 * Holds a total count and one list of items; count is set independently of the list, so it can
 * exceed the list size when only one page is loaded.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

/**
 * 分页结果：总数 + 当前页
 */
public class ListResult<T> {
    private int count;
    private List<T> list;

    public ListResult() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

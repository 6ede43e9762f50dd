// Stand-in for the RoomPaaS SDK's com.aliyun.roompaas.base.model.PageModel (not served): one page
// of a list query: a, its items.
package com.aliyun.roompaas.base.model;

import java.util.List;

public class PageModel<T> {
    public List<T> a;
}

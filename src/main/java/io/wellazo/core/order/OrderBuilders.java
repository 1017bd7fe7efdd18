package io.wellazo.core.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBuilders implements Serializable {

    /**
     * Entries keep the order in which asc/desc were called, and a repeated name is kept as a
     * separate entry.
     */
    List<Order> orderParams = new ArrayList<>();

    /**
     * 创建实例
     * @return OrderBuilders
     */
    public static OrderBuilders instance() {
        return new OrderBuilders();
    }


    /**
     * 设置升序-ASC
     * @param name 字段名
     * @return OrderBuilders
     */
    public OrderBuilders asc(String name){
        orderParams.add(OrderBuilder.asc(name));
        return this;
    }


    /**
     * 设置降序-DESC
     * @param name 字段名
     * @return OrderBuilders
     */
    public OrderBuilders desc(String name){
        orderParams.add(OrderBuilder.desc(name));
        return this;
    }

    /**
     * 得到排序参数列表
     * @return List<Order>
     */
    public List<Order> get() {
        // Returns the live list, so later asc/desc calls, or edits by the caller, change what was
        // returned.
        return orderParams;
    }
}

/*
 * Holds one sort key: a property name and its direction, where OrderTypeEnum has at least asc and
 * desc. Both are final and set in the constructor, and OrderBuilders hands out lists of these in
 * call order.
 */
package io.wellazo.core.order;

import java.io.Serializable;

/**
 * One sort entry: a property name and its direction.
 */
public class Order implements Serializable {

    private final String propertyName;

    private final OrderTypeEnum orderType;

    public Order(String propertyName, OrderTypeEnum orderType) {
        this.propertyName = propertyName;
        this.orderType = orderType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public OrderTypeEnum getOrderType() {
        return orderType;
    }
}

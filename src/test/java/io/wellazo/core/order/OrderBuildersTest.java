/*
 * Checks that the fluent builder keeps entries in call order. A repeated property name is neither
 * merged nor dropped, so "name" appears twice, each time with its own direction.
 */
package io.wellazo.core.order;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrderBuildersTest {

    @Test
    void keepsCallOrderAndRepeatedNames() {
        List<Order> orders = OrderBuilders.instance().asc("name").desc("age").asc("name").get();
        assertEquals(List.of("name", "age", "name"), orders.stream().map(Order::getPropertyName).toList());
        assertEquals(List.of(OrderTypeEnum.asc, OrderTypeEnum.desc, OrderTypeEnum.asc),
                orders.stream().map(Order::getOrderType).toList());
    }
}

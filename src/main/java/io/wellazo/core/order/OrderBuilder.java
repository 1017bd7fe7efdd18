/*
 * Static factories that pair a property name with ascending or descending order as an Order value.
 */
package io.wellazo.core.order;

import java.io.Serializable;

/**
 * Order Builder.
 */
public class OrderBuilder implements Serializable {

    public static Order asc(String propertyName){
        return new Order(propertyName , OrderTypeEnum.asc);
    }

    public static Order desc(String propertyName){
        return new Order(propertyName , OrderTypeEnum.desc);
    }
}

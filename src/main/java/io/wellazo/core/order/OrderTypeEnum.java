package io.wellazo.core.order;

import java.io.Serializable;

/**
 * Order Type Enum Class
 *
 */
public enum OrderTypeEnum implements Serializable{
    /**
     * Order Type Asc
     */
    asc,

    /**
     * Order Type Desc
     */
    desc;
}

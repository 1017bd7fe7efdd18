/*
 * Serializable base type with a fixed serial version and no fields.
 */
package io.wellazo.core;

import java.io.Serial;
import java.io.Serializable;

public class BaseModel implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;
}

package io.wellazo.core.page;

import io.wellazo.core.BaseEntity;

/**
 * A 0-based row offset and a row count, as a database limit clause takes them.
 */
public class LimitEntity extends BaseEntity {

    private final int offset;

    private final int count;

    public LimitEntity(int offset, int count) {
        this.offset = offset;
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }
}

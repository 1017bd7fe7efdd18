/*
 * Tests LocalContext, a per-thread key-value map. It checks single-key put, get and remove,
 * clearing the whole map, and that a thread started after a put sees the parent's values and
 * writes back into the same map. The @AfterEach remove() runs after every test so values never
 * carry over between tests that share a thread.
 */
package io.wellazo.core.context;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LocalContextTest {

    @AfterEach
    void clear() {
        LocalContext.remove();
    }

    @Test
    void putGetAndRemoveKey() {
        LocalContext.put("user", "ann");
        assertEquals("ann", LocalContext.get("user"));
        LocalContext.remove("user");
        assertNull(LocalContext.get("user"));
    }

    @Test
    void removeDropsTheWholeMap() {
        LocalContext.put("a", 1);
        LocalContext.remove();
        // After remove(), gets() gives an empty map rather than null.
        assertTrue(LocalContext.gets().isEmpty());
    }

    @Test
    void childThreadSharesTheMap() throws InterruptedException {
        LocalContext.put("trace", "t1");
        AtomicReference<Object> seen = new AtomicReference<>();
        Thread child = new Thread(() -> {
            seen.set(LocalContext.get("trace"));
            LocalContext.put("child", "done");
        });
        child.start();
        // The join is needed before asserting so the child's read and write have finished. The
        // parent then sees the child's put, so the map is shared, not copied.
        child.join();
        assertEquals("t1", seen.get());
        assertEquals("done", LocalContext.get("child"));
    }
}

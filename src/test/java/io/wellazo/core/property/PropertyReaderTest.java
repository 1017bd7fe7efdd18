/*
 * Tests PropertyReader against one refreshed Spring context shared by the whole class. It covers
 * reading a JVM system property and writing a property that replaces an earlier value and shows up
 * in the context's Environment. It also checks that a missing key fails with SystemException code
 * 50000 and a fixed message. The missing-key check runs both on the context's factory and on a
 * bare DefaultListableBeanFactory that belongs to no context.
 */
package io.wellazo.core.property;

import static org.junit.jupiter.api.Assertions.*;

import io.wellazo.core.exception.SystemException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class PropertyReaderTest {

    static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startContext() {
        // The system property is set before the context starts and cleared in stopContext so it
        // does not leak into other test classes running in the same JVM.
        System.setProperty("wellazo.test.name", "core");
        context = new AnnotationConfigApplicationContext();
        context.refresh();
    }

    @AfterAll
    static void stopContext() {
        System.clearProperty("wellazo.test.name");
        context.close();
    }

    @Test
    void readsSystemProperty() {
        assertEquals("core", PropertyReader.parseProperty(context.getDefaultListableBeanFactory(), "wellazo.test.name"));
    }

    @Test
    void missingPropertyOrRegistrarThrows() {
        for (DefaultListableBeanFactory beanFactory : new DefaultListableBeanFactory[] {
                context.getDefaultListableBeanFactory(), new DefaultListableBeanFactory()}) {
            SystemException ex = assertThrows(SystemException.class,
                    () -> PropertyReader.parseProperty(beanFactory, "wellazo.test.missing"));
            assertEquals(50000, ex.getErrorCode());
            assertEquals("property:wellazo.test.missing not config.", ex.getMessage());
        }
    }

    @Test
    void setPropertyIsReadBackAndReplaced() {
        DefaultListableBeanFactory beanFactory = context.getDefaultListableBeanFactory();
        PropertyReader.setProperty(beanFactory, "app.limit", "42");
        assertEquals("42", PropertyReader.parseProperty(beanFactory, "app.limit"));
        // Writing the same key again replaces the value rather than adding a second source that
        // could still win.
        PropertyReader.setProperty(beanFactory, "app.limit", "7");
        assertEquals("7", PropertyReader.parseProperty(beanFactory, "app.limit"));
        // The value lands in the context's Environment, so plain getProperty calls see it too.
        // Because the context is shared, app.limit stays set for the other tests in this class.
        assertEquals("7", context.getEnvironment().getProperty("app.limit"));
    }
}

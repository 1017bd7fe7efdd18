/*
 * Tests the ways AnnotationResourceResolver finds classes that carry an annotation: a classpath
 * scan of a package, the bean types in the registered Spring context, and a mix of both that keeps
 * only classes with exactly one bean. It also tests the package-to-pattern conversion. The bean
 * lookups read the context from the ApplicationContextContext static holder, so startContext
 * registers it there after refresh and stopContext clears it before closing.
 */
package io.wellazo.core.resolver;

import static org.junit.jupiter.api.Assertions.*;

import io.wellazo.core.context.ApplicationContextContext;
import io.wellazo.core.exception.BaseException;
import io.wellazo.core.exception.ErrorCode;
import io.wellazo.core.exception.ErrorCodeConstants;
import io.wellazo.core.exception.SystemException;

import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class AnnotationResourceResolverTest {

    static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startContext() {
        context = new AnnotationConfigApplicationContext();
        // SystemException comes from a supplier and BaseException from its class. The String bean
        // carries no @ErrorCode and must be filtered out.
        context.registerBean(SystemException.class, () -> new SystemException("bean"));
        context.registerBean(BaseException.class);
        context.registerBean(String.class, () -> "plain");
        context.refresh();
        ApplicationContextContext.setApplicationContext(context);
    }

    @AfterAll
    static void stopContext() {
        ApplicationContextContext.setApplicationContext(null);
        context.close();
    }

    @Test
    void resolveScansThePackageForAnnotatedClasses() {
        Set<Class> found = AnnotationResourceResolver.resolve("io.wellazo.core", ErrorCode.class);
        assertTrue(found.containsAll(Set.of(BaseException.class, SystemException.class)));
        // ErrorCodeConstants sits in the scanned package but is not annotated, so only annotated
        // classes count.
        assertFalse(found.contains(ErrorCodeConstants.class));
        // A package with no annotated classes gives an empty set, not null.
        assertTrue(AnnotationResourceResolver.resolve("io.wellazo.core.order", ErrorCode.class).isEmpty());
    }

    @Test
    void resolveBeansGivesAnnotatedBeanClasses() {
        // The package argument plays no part here. Only context beans count, and the String bean
        // is left out.
        assertEquals(Set.of(BaseException.class, SystemException.class),
                AnnotationResourceResolver.resolveBeans("ignored", ErrorCode.class));
    }

    @Test
    void resolveFromBeansKeepsClassesWithExactlyOneBean() {
        // BaseException is dropped because a by-type lookup finds two beans for it, its own and
        // the SystemException bean, which is a subclass. SystemException matches exactly one bean.
        assertEquals(Set.of(SystemException.class),
                AnnotationResourceResolver.resolveFromBeans("io.wellazo.core", ErrorCode.class));
    }

    @Test
    void resourcePath() {
        assertEquals("classpath*:io/wellazo/core/**/*.class", AnnotationResourceResolver.getResourcePath("io.wellazo.core"));
        // An empty package gives an empty string rather than a pattern.
        assertEquals("", AnnotationResourceResolver.getResourcePath(""));
    }
}

/*
 * Reads and overrides environment properties through the property resolver held by Spring's
 * ResourceEditorRegistrar in a bean factory. Both methods walk the factory's registrars, pull the
 * private propertyResolver field through ReflecUtils, then query it or push a new top-priority
 * property source into it.
 */
package io.wellazo.core.property;

import io.wellazo.core.exception.SystemException;
import io.wellazo.core.utils.ReflecUtils;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.PropertyEditorRegistrar;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.support.ResourceEditorRegistrar;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.PropertyResolver;

/**
 * env property reader.
 *
 */
public class PropertyReader {


    private static Logger logger = LoggerFactory.getLogger(PropertyReader.class);

    public static String parseProperty(DefaultListableBeanFactory beanFactory, String property){
        String propertyValue = null;
        // With several ResourceEditorRegistrars, each one overwrites propertyValue, so the last
        // one's answer is kept, even a null.
        Set<PropertyEditorRegistrar> propertyEditorRegistrars = beanFactory.getPropertyEditorRegistrars();
        for (PropertyEditorRegistrar propertyEditorRegistrar : propertyEditorRegistrars) {
            if (propertyEditorRegistrar instanceof ResourceEditorRegistrar resourceEditorRegistrar) {
                PropertyResolver propertyResolver = (PropertyResolver)ReflecUtils.getPrivateField(resourceEditorRegistrar, "propertyResolver");
                // A registrar without a resolver is skipped here, whereas setProperty fails in
                // that case.
                if (propertyResolver == null) {
                    continue;
                }
                propertyValue = propertyResolver.getProperty(property);
                if (logger.isDebugEnabled()) {
                    logger.debug("property:{}", propertyValue);
                }
            }
        }


        // A missing property, or no matching registrar at all, raises a SystemException rather
        // than returning null.
        if (propertyValue == null) {
            throw new SystemException(String.format("property:%s not config.", property));
        }

        return propertyValue;
    }

    public static void setProperty(DefaultListableBeanFactory beanFactory, String property, String value){
        Set<PropertyEditorRegistrar> propertyEditorRegistrars = beanFactory.getPropertyEditorRegistrars();
        for (PropertyEditorRegistrar propertyEditorRegistrar : propertyEditorRegistrars) {
            // Each resolver is cast to ConfigurableEnvironment and given a one-entry
            // MapPropertySource named after the property, added first so it wins over existing
            // sources; addFirst replaces an earlier source of the same name, so repeated calls
            // keep one override. Map.of throws NullPointerException on a null value.
            if (propertyEditorRegistrar instanceof ResourceEditorRegistrar resourceEditorRegistrar) {
                PropertyResolver propertyResolver = (PropertyResolver) ReflecUtils.getPrivateField(resourceEditorRegistrar, "propertyResolver");
                if (propertyResolver == null) {
                    throw new SystemException("not found propertyResolver.");
                }
                ((ConfigurableEnvironment) propertyResolver).getPropertySources()
                        .addFirst(new MapPropertySource(property, Map.of(property, value)));
            }
        }
    }
}

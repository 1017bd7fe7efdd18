/*
 * Static process-wide holder for one Spring DefaultListableBeanFactory, readable through the
 * getter or the public field; null until set.
 */
package io.wellazo.core.context;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;

public class BeanFactoryContext {

    public static DefaultListableBeanFactory beanFactory;

    public static DefaultListableBeanFactory getBeanFactory() {
        return beanFactory;
    }

    public static void setBeanFactory(DefaultListableBeanFactory beanFactory) {
        BeanFactoryContext.beanFactory = beanFactory;
    }
}

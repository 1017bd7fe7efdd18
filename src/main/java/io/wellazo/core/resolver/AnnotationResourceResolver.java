/*
 * Finds classes carrying a given annotation, either from beans already in the shared Spring
 * context or by scanning class files under a package. Scans turn the package into a classpath*:
 * pattern, read each class file's metadata without loading it, and load only matches through the
 * thread's class loader; resolveFromBeans further keeps classes the context can supply as a single
 * bean. The context-based methods need ApplicationContextContext set first.
 */
package io.wellazo.core.resolver;

import io.wellazo.core.context.ApplicationContextContext;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.SimpleMetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

public class AnnotationResourceResolver {

    /**
     * Shared statics reused by every call; the pattern resolver expands classpath*: across all
     * jars and directories.
     */
    private static final  PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();

    /**
     * Reads class-file bytes for metadata, so classes that fail the filter are never loaded or
     * initialized.
     */
    private static final SimpleMetadataReaderFactory metadataReaderFactory = new SimpleMetadataReaderFactory();

    /**
     * Standalone environment: package placeholders resolve only against JVM system properties and
     * OS environment variables.
     */
    private static final StandardEnvironment environment = new StandardEnvironment();


    public static Set<Class> resolveBeans(String pkgPath, Class<? extends Annotation> annoClazz){

        Set<Class> clazzSet = new HashSet<>();

        ConfigurableApplicationContext applicationContext = ApplicationContextContext.getApplicationContext();

        Map<String, Object> beansWithAnnotationMap = applicationContext.getBeansWithAnnotation(annoClazz);
        for (Map.Entry<String, Object> entry : beansWithAnnotationMap.entrySet()) { 
            Object object = entry.getValue();
            // The runtime class of the bean instance, which for a proxied bean is the proxy's
            // class rather than the declared one.
            Class clazz = object.getClass();
            clazzSet.add(clazz);
        }

        return clazzSet;
    }

    /**
     * 根据包路径扫描该包下带有指定注解的类.
     * @param pkgPath 要扫描的包路径
     * @param annoClazz 注解的Class
     * @return 包含有注解的类列表
     */
    public static Set<Class> resolve(String pkgPath, Class<? extends Annotation> annoClazz){

        Set<Class> clazzSet = new HashSet<>();
        try {
            String resourcePath = getResourcePath(pkgPath);
            // Each resource is one .class file under the package or its subpackages.
            Resource[] resources = resolver.getResources(resourcePath);
            for (int i = 0; i < resources.length; i++) {
                Resource resource = resources[i];
                MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
                AnnotationMetadata annotationMetadata = metadataReader.getAnnotationMetadata();
                // Matches by type name against annotations declared directly on the class.
                if (annotationMetadata.hasAnnotation(annoClazz.getName())) {
                    ClassMetadata classMetadata = metadataReader.getClassMetadata();
                    String className = classMetadata.getClassName();
                    ClassLoader classLoader = getClassLoader();
                    // A ClassNotFoundException, like any I/O failure, is wrapped in a
                    // RuntimeException below and ends the whole scan.
                    Class<?> clazz = classLoader.loadClass(className);
                    clazzSet.add(clazz);
                }
            }
            return clazzSet;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Set<Class> resolveFromBeans(String pkgPath, Class<? extends Annotation> annoClazz){

        Set<Class> clazzSet = new HashSet<>();

        ConfigurableApplicationContext applicationContext = ApplicationContextContext.getApplicationContext();

        try {
            String resourcePath = getResourcePath(pkgPath);
            Resource[] resources = resolver.getResources(resourcePath);
            for (int i = 0; i < resources.length; i++) {
                Resource resource = resources[i];
                MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
                AnnotationMetadata annotationMetadata = metadataReader.getAnnotationMetadata();
                if (annotationMetadata.hasAnnotation(annoClazz.getName())) {
                    ClassMetadata classMetadata = metadataReader.getClassMetadata();
                    String className = classMetadata.getClassName();
                    ClassLoader classLoader = getClassLoader();
                    Class<?> clazz = classLoader.loadClass(className);
                    try {
                        // getBean(Class) throws a BeansException when the class has no bean or
                        // more than one candidate, so such classes are left out instead of failing
                        // the scan.
                        Object bean = applicationContext.getBean(clazz);
                        if (bean == null) {
                            continue;
                        }
                    } catch (BeansException e){
                        continue;
                    }
                    clazzSet.add(clazz);
                }
            }
            return clazzSet;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过包路径拼接资源路径.如 ：classpath*:package/**&#47;*.class
     * @param packagePath 包路径
     * @return 资源路径
     */
    public static String getResourcePath(String packagePath){
        // Null or empty input returns the empty string without building a pattern.
        if (StringUtils.isEmpty(packagePath)) {
            return "";
        }
        return ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX +
                ClassUtils.convertClassNameToResourcePath(environment.resolveRequiredPlaceholders(packagePath)) +
                "/**/*.class";
    }


    /**
     * 获得当前线程的有效 ClassLoader。
     * @return 对应线程ClassLoader
     */
    static ClassLoader getClassLoader() {
        // The context loader is preferred so classes visible to the application's loader are
        // found; the system loader is the fallback when none is set.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }
        return classLoader;
    }
}

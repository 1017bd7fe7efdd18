/*
 * Tests BeanUtils' property-descriptor lookup and MapUtils' bean-to-multimap conversion using
 * Person. Person has full accessors for name and city, only a getter for code, and a computed
 * isActive with no backing field.
 */
package io.wellazo.core.utils;

import static org.junit.jupiter.api.Assertions.*;

import io.wellazo.core.exception.SystemException;

import java.beans.PropertyDescriptor;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.util.MultiValueMap;

class UtilsTest {

    public static class Person {
        private String name;
        private String city;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCode() {
            return code;
        }

        /**
         * A boolean is-getter counts as a read-only property named active, which is why it shows
         * up in the multimap.
         */
        public boolean isActive() {
            return true;
        }
    }

    @Test
    void propertyDescriptorFromDeclaredAccessors() throws Exception {
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(Person.class, "name");
        assertEquals(Person.class.getDeclaredMethod("getName"), pd.getReadMethod());
        assertEquals(Person.class.getDeclaredMethod("setName", String.class), pd.getWriteMethod());
        // A name with no accessors gives null, while code, which has a getter but no setter,
        // throws SystemException instead.
        assertNull(BeanUtils.getPropertyDescriptor(Person.class, "age"));
        assertThrows(SystemException.class, () -> BeanUtils.getPropertyDescriptor(Person.class, "code"));
    }

    @Test
    void toMultiMapLeavesOutNullProperties() {
        Person person = new Person();
        person.setName("ann");
        // Values are stored as strings, so true becomes "true". Properties whose value is null,
        // here city and code, get no key at all.
        MultiValueMap map = MapUtils.toMultiMap(person);
        assertEquals(List.of("ann"), map.get("name"));
        assertEquals(List.of("true"), map.get("active"));
        assertFalse(map.containsKey("city"));
    }
}

/*
 * Empty base class with no fields or behavior of its own.
 */
package io.wellazo.core;

public class BaseEntity {

}

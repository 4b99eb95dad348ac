/*
 * Holds a zero default constant on top of the inherited configuration base.
 */
package app.map.engine;

public final class ApiConstants extends BaseConfig {
    public static final int DEFAULT_VALUE = 0;
}

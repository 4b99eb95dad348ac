package app.map.engine;

/**
 * Base of the engine's constant holders (ApiConstants).
 */
public class BaseConfig {
}

package state;

/**
 * The map's state that camera messages are applied to.
 */
public class MapState {
}

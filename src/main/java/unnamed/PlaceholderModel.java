package unnamed;

/**
 * Placeholder Model
 */

public class PlaceholderModel {

}

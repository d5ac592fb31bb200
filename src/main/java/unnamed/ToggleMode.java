/*
 * Three-state switch setting: on, off, or automatic.
 */
package unnamed;

public enum ToggleMode {
    On,
    Off,
    Auto;
    
    ToggleMode() {
    }
}

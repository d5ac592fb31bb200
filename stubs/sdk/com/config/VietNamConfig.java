// Stand-in for the app's region config class (not in the sources): only its name is used.
package com.config;

public class VietNamConfig {
}

package com.wellaren.library.utils.app;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads the properties file on the phone, e.g. to determine whether the system is MIUI.
 * path: /system/build.prop
 */
public class BuildProperties {

    private final Properties properties;

    /**
     * Each instance reads and parses build.prop from the system root directory once, at
     * construction; an unreadable file makes the constructor throw IOException.
     */
    private BuildProperties() throws IOException {
        properties = new Properties();
        properties.load(new FileInputStream(new File(Environment
                .getRootDirectory(), "build.prop")));
    }
    /**
     * Returns the value of the property with the specified key.
     *
     * @param name         the name of the property.
     * @param defaultValue the default value in case of absence of the property
     *                     for the specified key.
     * @return the value of the property.
     */
    public String getBuildProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * Never cached, so every call reopens and reparses the file.
     */
    public static BuildProperties getInstance() throws IOException {
        return new BuildProperties();
    }
}

/*
 * Holds one process-wide DataConfig in a static field, filled through chained loadConfig
 * overloads: a file path is read into Properties, the Properties are checked for url and entities,
 * and the built config is stored for later readers through getDataConfig.
 */
package com.sylanor.mysql.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.naming.ConfigurationException;

public class Config {

    private static DataConfig dataConfig;

    public static void loadConfig(String configPath) throws ConfigurationException {
        Properties properties = new Properties();
        try (FileInputStream input = new FileInputStream(configPath)) {
            properties.load(input);
        } catch (IOException e) {
            throw new ConfigurationException(e.toString());
        }
        loadConfig(properties);
    }

    public static void loadConfig(Properties properties) throws ConfigurationException {
        String url = properties.getProperty("url");
        String entities = properties.getProperty("entities");
        if (url == null || entities == null) {
            throw new ConfigurationException("url or entities missing");
        }
        // Commas and the whitespace around them are removed, so "a.B , c.D" yields ["a.B", "c.D"].
        loadConfig(new DataConfig(url, entities.split("\\s*,\\s*")));
    }

    public static void loadConfig(DataConfig config) {
        dataConfig = config;
    }

    public static DataConfig getDataConfig() {
        return dataConfig;
    }
}

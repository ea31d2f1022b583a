/*
 * Pairs a JDBC connection URL with the fully qualified entity class names that are turned into
 * tables.
 */
package com.sylanor.mysql.config;

public class DataConfig {

    private final String url;

    private final String[] entities;

    public DataConfig(String url, String... entities) {
        this.url = url;
        this.entities = entities;
    }

    public String getUrl() {
        return url;
    }

    public String[] getEntities() {
        return entities;
    }
}

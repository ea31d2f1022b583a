/*
 * Loads configuration into Config from a file path, a Properties object or a DataConfig, then
 * creates a MYSQL5Dialect and calls its init.
 */
package com.sylanor.mysql;

import com.sylanor.mysql.config.Config;
import com.sylanor.mysql.config.DataConfig;
import com.sylanor.mysql.dialect.MYSQL5Dialect;

import java.util.Properties;

import javax.naming.ConfigurationException;

public class TableInitializer {

    /**
     * 根据配置文件路径加载配置并初始化数据表
     * @param configPath 数据表配置文件路径
     * @throws ConfigurationException 配置文件读取异常
     */
    public static void init(String configPath) throws ConfigurationException {
        // If loading throws, the dialect is never created or initialized.
        Config.loadConfig(configPath);
        MYSQL5Dialect mysql5Dialect = new MYSQL5Dialect();
        mysql5Dialect.init();
    }

    public static void init(Properties properties) throws ConfigurationException {
        Config.loadConfig(properties);
        MYSQL5Dialect mysql5Dialect = new MYSQL5Dialect();
        mysql5Dialect.init();
    }

    /**
     * Takes an already built DataConfig, so unlike the other two overloads it declares no
     * ConfigurationException.
     */
    public static void init(DataConfig config) {
        Config.loadConfig(config);
        MYSQL5Dialect mysql5Dialect = new MYSQL5Dialect();
        mysql5Dialect.init();
    }
}

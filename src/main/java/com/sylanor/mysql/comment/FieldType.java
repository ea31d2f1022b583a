/*
 * Column types for the Field annotation, where AUTO is its default.
 */
package com.sylanor.mysql.comment;

/**
 * 字段在数据库表中的类型，AUTO 为注解的默认值
 */
public enum FieldType {
    AUTO, BIGINT, VARCHAR, INT, INTEGER, TINYINT, SMALLINT, FLOAT, DOUBLE, DECIMAL,
    TEXT, DATE, DATETIME, TIME, TIMESTAMP
}

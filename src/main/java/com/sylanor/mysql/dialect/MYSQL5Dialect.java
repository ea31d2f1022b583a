/*
 * Creates or extends MySQL tables from annotated entity classes named in the global Config. init
 * opens one connection and handles each class in turn. It reads the table's current columns from
 * JDBC metadata and builds a definition for each annotated field not yet present. It then issues
 * CREATE TABLE when no column exists, or ALTER TABLE ADD COLUMN when the entity's check flag
 * allows it.
 */
package com.sylanor.mysql.dialect;

import com.sylanor.mysql.comment.Entity;
import com.sylanor.mysql.comment.Field;
import com.sylanor.mysql.comment.FieldType;
import com.sylanor.mysql.comment.Id;
import com.sylanor.mysql.config.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MYSQL5Dialect {

    public void init() {
        // Config must be loaded before this runs, since getDataConfig otherwise returns null.
        try (Connection connection = DriverManager.getConnection(Config.getDataConfig().getUrl())) {
            for (String name : Config.getDataConfig().getEntities()) {
                Class<?> entityClass = Class.forName(name);
                Entity entity = entityClass.getAnnotation(Entity.class);
                List<String> existing = new ArrayList<>();
                // An empty column list is taken to mean the table does not exist yet.
                ResultSet columns = connection.getMetaData()
                        .getColumns(connection.getCatalog(), null, entity.tableName(), null);
                while (columns.next()) {
                    existing.add(columns.getString("COLUMN_NAME"));
                }
                List<String> definitions = new ArrayList<>();
                for (java.lang.reflect.Field field : entityClass.getDeclaredFields()) {
                    Field column = field.getAnnotation(Field.class);
                    if (column != null) {
                        // An empty field attribute falls back to the Java field name, so name with
                        // field = "user_name" becomes user_name.
                        String columnName = column.field().isEmpty() ? field.getName() : column.field();
                        if (!existing.contains(columnName)) {
                            definitions.add(definition(field, column, columnName));
                        }
                    }
                }
                // && binds tighter than ||, so a missing table is always created, while an
                // existing one is altered only when check is true and some column is new.
                if (existing.isEmpty() || entity.check() && !definitions.isEmpty()) {
                    connection.createStatement().executeUpdate(String.format(
                            existing.isEmpty() ? "CREATE TABLE `%s` (%s)" : "ALTER TABLE `%s` ADD COLUMN (%s)",
                            entity.tableName(), String.join(", ", definitions)));
                }
            }
        } catch (Exception e) {
            // Any class lookup, reflection or SQL failure becomes unchecked and stops the
            // remaining entities.
            throw new RuntimeException(e);
        }
    }

    private String definition(java.lang.reflect.Field field, Field column, String columnName) {
        FieldType type = column.type();
        Class<?> javaType = field.getType();
        if (type == FieldType.AUTO) {
            // AUTO picks the SQL type from the Java type, and anything else, such as String,
            // becomes VARCHAR.
            type = javaType == int.class || javaType == Integer.class ? FieldType.INT
                    : javaType == long.class || javaType == Long.class ? FieldType.BIGINT
                    : javaType == double.class || javaType == Double.class ? FieldType.DOUBLE
                    : javaType == Date.class ? FieldType.DATETIME : FieldType.VARCHAR;
        }
        // Only VARCHAR and DECIMAL carry a size, so length 40 gives VARCHAR(40).
        String size = type == FieldType.VARCHAR ? "(" + column.length() + ")"
                : type == FieldType.DECIMAL ? "(" + column.length() + "," + column.decimalLength() + ")" : "";
        Id id = field.getAnnotation(Id.class);
        // A defaultValue of -1 means no DEFAULT clause, and an @Id field adds PRIMARY KEY,
        // preceded by AUTO_INCREMENT when autoIncrease is set.
        return "`" + columnName + "` " + type + size + (column.nullable() ? "" : " NOT NULL")
                + (column.defaultValue() == -1 ? "" : " DEFAULT " + column.defaultValue())
                + (id == null ? "" : (id.autoIncrease() ? " AUTO_INCREMENT" : "") + " PRIMARY KEY");
    }
}

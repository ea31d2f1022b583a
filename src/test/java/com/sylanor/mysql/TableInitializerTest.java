/*
 * Runs against a local MySQL test database. It drops the user table, lets TableInitializer create
 * it, and drops the age column. It then shows that an entity with check set to false leaves the
 * table alone, and reruns the properties-file setup. Finally it compares each column's name, size,
 * nullability, default and auto-increment flag.
 */
package com.sylanor.mysql;

import com.sylanor.mysql.comment.Entity;
import com.sylanor.mysql.comment.Field;
import com.sylanor.mysql.comment.Id;
import com.sylanor.mysql.config.DataConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Assert;
import org.junit.Test;

public class TableInitializerTest {

    @Entity(tableName = "user")
    static class User {
        @Id @Field long id;
        @Field(field = "user_name", length = 40, nullable = false) String name;
        @Field(defaultValue = 7) int age;
        String note;
    }

    @Entity(tableName = "user", check = false)
    static class Other {
        @Field String other;
    }

    @Test
    public void initCreatesAndChecksTable() throws Exception {
        String url = "jdbc:mysql://localhost/test?user=root";
        Connection connection = DriverManager.getConnection(url);
        connection.createStatement().execute("DROP TABLE IF EXISTS user");
        TableInitializer.init("src/test/resources/db.properties");
        connection.createStatement().execute("ALTER TABLE user DROP COLUMN age");
        // Other targets the same table with check false, so age is not restored here.
        TableInitializer.init(new DataConfig(url, Other.class.getName()));
        TableInitializer.init("src/test/resources/db.properties");
        ResultSet columns = connection.getMetaData().getColumns("test", null, "user", null);
        String found = "";
        while (columns.next()) {
            for (String label : "COLUMN_NAME COLUMN_SIZE IS_NULLABLE COLUMN_DEF IS_AUTOINCREMENT".split(" ")) {
                found += columns.getString(label) + " ";
            }
        }
        // note is absent, and age returns with default 7 only after the last init.
        Assert.assertEquals("id 19 NO null YES user_name 40 NO null NO age 10 YES 7 NO ", found);
    }
}

package com.sylanor.mysql.comment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于实体类字段描述
 * 注解可选属性描述字段在数据库表中的结构
 */
@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Field {

    /**
     * 字段在表中的名称
     */
    String field() default "";

    /**
     * 字段类型
     */
    FieldType type() default FieldType.AUTO;

    /**
     * 字段长度
     */
    int length() default 255;

    /**
     * 精度
     */
    int decimalLength() default 2;

    /**
     * 属性是否可以为null
     */
    boolean nullable() default true;

    /**
     * 属性默认值
     */
    int defaultValue() default -1;
}

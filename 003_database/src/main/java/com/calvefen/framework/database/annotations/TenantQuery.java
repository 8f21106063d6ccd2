/*
 * Marks a method with a column name that stays readable through reflection at runtime.
 */
package com.calvefen.framework.database.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 查询时追加表字段过滤
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TenantQuery {

    /**
     * Applies whenever the annotation is used without setting column.
     */
    String column() default "owner_tenant_id";
}

/*
 * Adds a tenant equality condition to the WHERE of mapper methods marked TenantQuery, using the
 * tenant of the user held in UserContextHolder. The string entry point finds the mapper method by
 * reflection and hands it to the Method overload, which builds the condition.
 */
package com.calvefen.framework.database.handle;

import java.lang.reflect.Method;

import com.baomidou.mybatisplus.extension.plugins.handler.DataPermissionHandler;
import com.calvefen.framework.context.UserContextHolder;
import com.calvefen.framework.database.annotations.TenantQuery;

import lombok.SneakyThrows;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.ParenthesedExpressionList;
import net.sf.jsqlparser.schema.Column;

/**
 * Adds the current tenant to the WHERE of TenantQuery mapper methods.
 */
public class TenantSqlExpressionHandle implements SqlExpressionHandle, DataPermissionHandler {

    @Override
    @SneakyThrows
    public Expression getSqlSegment(Expression where, String mappedStatementId) {
        // Splits the statement id at its last dot: com.x.OrderMapper.byStatus gives class
        // com.x.OrderMapper and method byStatus. A nested class name keeps its $, so the split
        // still lands before the method name.
        int dot = mappedStatementId.lastIndexOf('.');
        // The first public method with that name that carries TenantQuery wins. A class that
        // cannot be loaded throws ClassNotFoundException, which SneakyThrows rethrows unchecked.
        for (Method method : Class.forName(mappedStatementId.substring(0, dot)).getMethods()) {
            if (mappedStatementId.endsWith("." + method.getName()) && method.isAnnotationPresent(TenantQuery.class)) {
                return getSqlSegment(where, method);
            }
        }
        return where;
    }

    @Override
    public Expression getSqlSegment(Expression expression, Method method) {
        // Requires a user to be set in UserContextHolder, and the column name is taken from the
        // method's annotation.
        EqualsTo tenant = new EqualsTo(new Column(method.getAnnotation(TenantQuery.class).column()),
                new LongValue(UserContextHolder.getUser().getTenantId()));
        // The parentheses keep an OR intact: a = 1 OR b = 2 becomes (a = 1 OR b = 2) AND tenant,
        // not a = 1 OR (b = 2 AND tenant).
        return expression == null ? tenant : new AndExpression(new ParenthesedExpressionList<>(expression), tenant);
    }
}

package com.calvefen.framework.database.handle;

import java.lang.reflect.Method;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;

/**
 * Builds the expression to append to an intercepted method's SQL from its original one; parse
 * failures surface as JSQLParserException.
 */
public interface SqlExpressionHandle {
    /**
     * 获取需要追加的或者末尾的表达式对象
     * @param expression 原始表达式
     * @param method 被拦截的方法
     * @return 处理后的表达式
     * @throws JSQLParserException 解析异常
     */
    Expression getSqlSegment(Expression expression, Method method) throws JSQLParserException;
}

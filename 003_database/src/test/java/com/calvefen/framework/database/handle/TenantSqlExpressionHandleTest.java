/*
 * Runs the handler through MyBatis-Plus's DataPermissionInterceptor and checks the rewritten SQL
 * for an annotated method, a custom-column method and an unannotated method.
 */
package com.calvefen.framework.database.handle;

import com.baomidou.mybatisplus.extension.plugins.inner.DataPermissionInterceptor;
import com.calvefen.framework.context.UserContextHolder;
import com.calvefen.framework.context.user.UserEntity;
import com.calvefen.framework.database.annotations.TenantQuery;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class TenantSqlExpressionHandleTest {

    /**
     * This interface is never implemented; the handler only reads these method names and
     * annotations by reflection.
     */
    interface OrderMapper {
        @TenantQuery
        void byStatus();

        @TenantQuery(column = "company_id")
        void byCompany();

        void unfiltered();
    }

    @Test
    void tenantQueryMethodsGetTheCurrentTenant() {
        UserEntity user = new UserEntity();
        user.setTenantId(7L);
        // The handler reads tenant 7 from this thread's user context.
        UserContextHolder.setUser(user);
        DataPermissionInterceptor interceptor = new DataPermissionInterceptor(new TenantSqlExpressionHandle());
        String mapper = OrderMapper.class.getName();
        assertThat(interceptor.parserSingle("SELECT * FROM t WHERE a = 1 OR b = 2", mapper + ".byStatus"))
                .isEqualTo("SELECT * FROM t WHERE (a = 1 OR b = 2) AND owner_tenant_id = 7");
        // With no WHERE, the tenant condition becomes the whole clause, using the column named in
        // the annotation.
        assertThat(interceptor.parserSingle("SELECT * FROM t", mapper + ".byCompany")).endsWith("WHERE company_id = 7");
        // Without TenantQuery, the SQL comes back unchanged.
        assertThat(interceptor.parserSingle("SELECT * FROM t", mapper + ".unfiltered")).isEqualTo("SELECT * FROM t");
    }
}

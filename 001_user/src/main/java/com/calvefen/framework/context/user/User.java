package com.calvefen.framework.context.user;

import com.calvefen.framework.common.function.AdditionalInformationFunction;

import java.io.Serializable;

/**
 * Being Serializable, any state an implementation adds must be serializable itself, as
 * UserEntity's additional-information map is.
 */
public interface User extends Serializable, AdditionalInformationFunction {

    /**
     * 获取用户主键信息
     *
     * @return Long
     */
    Long getId();

    /**
     * 获取用户登录会话ID
     *
     * @return String
     */
    String getSessionId();

    /**
     * 获取用户公司 ( 或租户 ) 信息
     *
     * @return Long
     */
    Long getTenantId();

    /**
     * 获取用户登录用户名
     *
     * @return String
     */
    String getUsername();

    /**
     * 获取用户真实姓名
     *
     * @return String
     */
    String getRealName();

    /**
     * 获取用户昵称
     *
     * @return String
     */
    String getNickname();

    /**
     * 获取用户性别
     *
     * @return String
     */
    String getGender();

    /**
     * 获取用户关联账户ID
     *
     * @return String
     */
    String getRefAccountId();
}

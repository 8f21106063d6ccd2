/*
 * Holds one user's login and profile values in plain fields; Lombok generates the getters that
 * implement User, plus setters and toString.
 */
package com.calvefen.framework.context.user;

import java.io.Serial;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserEntity implements User {

    @Serial
    private static final long serialVersionUID = 2389708129078213719L;

    private Long id;

    private String sessionId;

    private Long tenantId;

    private String username;

    private String realName;

    private String nickname;

    private String gender;

    private String refAccountId;

    /**
     * Starts as an empty map rather than null; the generated setter can still replace it.
     */
    private Map<String, Object> additionalInformation = new HashMap<>();

}
